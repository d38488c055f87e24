/*
 * Broadcasts a GeofenceEvent list to every registered observer through one shared instance;
 * setChanged must come before notifyObservers or nothing is delivered.
 */
package app.events;

import java.util.ArrayList;
import java.util.Observable;

public class ListChangeNotifier extends Observable {

    public static ListChangeNotifier instance = new ListChangeNotifier();

    public static ListChangeNotifier getInstance(){
        return instance;
    }

    public void notifyListChanged(ArrayList<GeofenceEvent> list) {
        synchronized(this) {
            setChanged();
            notifyObservers(list);
        }
    }

}
