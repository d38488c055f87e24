/*
 * Turns a list of event-history records into a flat display list that is sorted newest first, uses
 * device-local times and has "DATE" header rows. groupByDate sorts the input in place and rewrites
 * each record's UTC timestamp into local time. It then buckets the records by their date part and
 * walks the last 30 local days from getRecentDates, copying each day's bucket in turn. While doing
 * so it stores the list index reached at each of the first three days in headerPositions.
 */
package notification.list;

import com.lansabex.hms.iotdoorlock.network.models.notification.EventHistVO;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class NotificationDateGrouper {

    /**
     * The pattern "yyyy-MM-dd" is 10 characters long, and groupByDate uses that length as the key
     * length, so keys match the strings from getRecentDates, getToday and getYesterday.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    /**
     * Parses server timestamps as UTC (the constructor sets the zone); localFormat reprints them
     * in the default zone with the same pattern, so the string shape stays unchanged.
     */
    public SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public SimpleDateFormat localFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Slots for today, yesterday and the day before; groupByDate overwrites them on each call, and
     * a slot holds -1 if the list was still empty at that day.
     */
    public int[] headerPositions = new int[]{0, 0, 0};

    public NotificationDateGrouper(){
        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        localFormat.setTimeZone(TimeZone.getDefault());
    }

    /**
     * Index 0 is today and each later index is one calendar day earlier, so index 1 is yesterday
     * and index 29 is 29 days ago.
     */
    public final ArrayList<String> getRecentDates() {
        ArrayList<String> dates = new ArrayList<>(30);
        Calendar cal = Calendar.getInstance();
        for(int i =0; i < 30; ++i){
            Date date = cal.getTime();
            dates.add(dateFormat.format(date));
            cal.add(Calendar.DATE, -1);
        }
        return dates;
    }

    /**
     * Reversed string comparison gives newest first; plain string order works because "yyyy-MM-dd
     * HH:mm:ss" fields are fixed-width and most significant first.
     */
    public static int compareByRegisteredDateDesc(EventHistVO lhs, EventHistVO rhs) {
        return rhs.getRgstDt().compareTo(lhs.getRgstDt());
    }

    /**
     * Returns the live array, not a copy, and it only holds meaningful values after groupByDate
     * has run.
     */
    public int[] getHeaderPositions() {
        return headerPositions;
    }

    public String getToday(){
        Calendar cal = Calendar.getInstance();
        return dateFormat.format(cal.getTime());
    }

    public String getYesterday(){
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -1);
        return dateFormat.format(cal.getTime());
    }

    /**
     * Returns null for null input; otherwise it mutates both the list order and each record's
     * rgstDt.
     */
    public ArrayList<EventHistVO> groupByDate(ArrayList<EventHistVO> dataList){

        if(dataList==null) return null;

        // Sorts on the UTC strings, before they are converted to local time.
        Collections.sort(dataList, (lhs, rhs) ->
                compareByRegisteredDateDesc(lhs, rhs)
        );

        for (EventHistVO data : dataList) {
            try {
                // A record that fails to parse keeps its original string and is still keyed by its
                // first 10 characters.
                Date date = utcFormat.parse(data.getRgstDt());
                data.setRgstDt(localFormat.format(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        HashMap<String, List<EventHistVO>> groupedHashMap = new HashMap<>();

        for (EventHistVO data : dataList) {
            String hashMapKey = data.getRgstDt().substring(0, dateFormat.toPattern().length());

            if (groupedHashMap.containsKey(hashMapKey)) {
                // The key is already in the HashMap; add the data to the list
                List<EventHistVO> list = groupedHashMap.get(hashMapKey);
                // The input is already sorted, so each bucket stays newest first.
                list.add(data);
                groupedHashMap.put(hashMapKey, list);
            } else {
                // The key is not there in the HashMap; create a new list and add the data to it
                List<EventHistVO> list = new ArrayList<>();
                list.add(data);
                groupedHashMap.put(hashMapKey, list);
            }
        }
        // Records older than these 30 days match no key here and are left out of the result.
        ArrayList<String> dates = getRecentDates();
        ArrayList<EventHistVO> distinctDataList = new ArrayList<>(dates.size() + groupedHashMap.size());

        for(int i = 0; i < dates.size(); ++i){
            String date = dates.get(i);
            // Days 0 and 1 get a header only if they have records, and day 2 always gets one. Days
            // 3 and later get none, so their records follow the day-2 header. For example, records
            // only today and five days ago give: header(today), today's records, header(day 2),
            // the records from five days ago.
            if((i < 3 && groupedHashMap.containsKey(date)) || (i == 2)){
                String today = date;
                EventHistVO data = new EventHistVO("", "", "", "", "", "DATE", 0,
                        "", "", "", "", "",
                        "", "", "N", today, "");
                distinctDataList.add(data);
            }
            //store when position available
            if(i < 3){
                // Stored before that day's records are added. Trace with two records today and
                // none on the next two days: slot 0 = 0 (the header), slot 1 = 2 (the last record
                // of today), slot 2 = 3 (the forced day-2 header).
                headerPositions[i] = distinctDataList.size() - 1;
            }
            if(groupedHashMap.containsKey(date)){
                distinctDataList.addAll(groupedHashMap.get(date));
            }
        }

        //check last header is single or not
        try{
            // If the forced day-2 header ended up last, no records followed it, so it is dropped;
            // headerPositions[2] still holds its old index.
            if(headerPositions[2] == (distinctDataList.size() - 1)) {
                distinctDataList.remove(distinctDataList.size() - 1);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return distinctDataList;
    }

}
