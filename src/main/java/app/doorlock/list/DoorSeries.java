/*
 * Groups lock model codes into series, each stored as one comma-separated string. containsModel
 * splits that string and compares each code exactly, with no trimming and case-sensitive matching.
 * A code can belong to more than one series; "SHP-DR900", for example, is in both DR_SERIES and
 * OLD_DDL_SERIES. toString returns the raw list.
 */
package app.doorlock.list;

public enum DoorSeries {
    DP_SERIES("SHP-DP609"),
    DP_SERIES_EN("SHP-DP609EN"),
    A_SERIES("SHP-A30"),
    A_SERIES_EN("SHP-A30EN"),
    DR_SERIES("SHP-DR700,SHP-DR900,SHP-DR708,SHP-DR718"),
    P_SERIES("P111,S111"),
    OLD_DDL_SERIES("SHP-DR900,SHP-DR708,SHP-DR700,SHP-DR718,SHP-DR719,SHP-DR717,SHP-DP960,SHP-DP609,SHP-DP608,SHP-DP607");

    public String modelNames;

    DoorSeries(String modelNames) {
        this.modelNames = modelNames;
    }

    public boolean containsModel(String modelName) {
        for (String name : modelNames.split(",")) if (name.equals(modelName)) return true;
        return false;
    }

    @Override
    public String toString() {
        return modelNames;
    }
}
