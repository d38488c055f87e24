package gallery;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The contact screen's text (ContactFragment shows whatever is posted here).
 */
public class GalleryViewModel extends ViewModel {

    private final MutableLiveData<String> text = new MutableLiveData<>();

    public LiveData<String> getText() {
        return text;
    }
}
