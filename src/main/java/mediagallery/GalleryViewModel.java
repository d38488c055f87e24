/*
 * Reads the device's external image paths out of MediaStore one page at a time and publishes each
 * page to galleryItems on the main thread. loadPage runs queryGalleryImages on an io thread. The
 * paging state lives in fromPosition, loadedTotal and allLoaded across calls, so pages are read in
 * order on one instance. Each subscription is added to the injected DisposableManager, which
 * onCleared clears. The remaining fields are plain state, some with getters and setters.
 */
package mediagallery;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.lifecycle.MutableLiveData;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.SingleObserver;
import io.reactivex.Single;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import ui.base.BaseViewModel;

import disposable.DisposableManager;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class GalleryViewModel extends BaseViewModel {

	/**
	 * Becomes true once a read starts with the paging window already covering every row; after
	 * that queryGalleryImages reads nothing.
	 */
	public boolean allLoaded;

	public MutableLiveData<List<GalleryItem>> galleryItems = new MutableLiveData<>();

	public AppUtils repository;

	public DisposableManager disposables;

	public boolean loadingMore;

	public Double fileSizeMb;

	public Uri imageUri;

	public String source;

	public boolean empty;

	public int pageLimit;

	/**
	 * Cursor position where the next read starts; setFromPosition can move it.
	 */
	public int fromPosition;

	/**
	 * Exclusive end of the rows the next read covers. It grows by pageSize after each read, up to
	 * the row count.
	 */
	public int loadedTotal;

	public ArrayList<String> selectedPaths;

	public GalleryViewModel(DisposableManager disposables,
			AppUtils repository,        PreferenceStore configRepository) {
		this.disposables = disposables;
		this.repository = repository;
		this.fileSizeMb = 0.0;
		this.selectedPaths = new ArrayList<>();
	}

	public static DisposableManager getDisposables(GalleryViewModel viewModel) {
		return viewModel.disposables;
	}

	private List<GalleryItem> loadImages(Context context, int pageSize) {
		return queryGalleryImages(context, pageSize);
	}

	/**
	 * Reads the next page of image paths, newest first, and advances the paging window.
	 */
	public final List<GalleryItem> queryGalleryImages(Context context, int pageSize) {

		List<GalleryItem> listOfImages = new LinkedList<>();

		String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID};
		// Positions in this _ID-descending order are what fromPosition and loadedTotal count.
		final String sortOrder = MediaStore.Images.ImageColumns._ID + " DESC";
		Cursor cursor = context.getContentResolver().query(
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI, // Uri
				projection, // Projection
				null, // Selection
				null, // Selection Args
				sortOrder  // Sort Order
		);

		int total = 0;
		try {

		// A null cursor, or allLoaded already set, skips the read and returns an empty list.
		if (null != cursor && !allLoaded) {

			total = cursor.getCount();

			// This compares the window from before this read. allLoaded therefore turns true only
			// on the call after loadedTotal reached the count, and that call's loop adds nothing
			// because fromPosition already equals loadedTotal.
			allLoaded = loadedTotal == total;

			// Starting from zero, loadedTotal is below pageSize, so it jumps to the full count.
			// With 50 images and pageSize 20, the first call returns all 50 rows and sets
			// fromPosition to 50. The next call sets allLoaded and returns an empty list.
			if (loadedTotal < pageSize)
				loadedTotal = total;
		
			int currentPosition = fromPosition;
			while (currentPosition < loadedTotal) {
				cursor.moveToPosition(currentPosition);
				int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
				listOfImages.add(new GalleryItem(cursor.getString(columnIndex)));
				currentPosition++;
			}
			fromPosition = loadedTotal;

			// Otherwise the window grows by pageSize, clamped to the count. With loadedTotal 20,
			// total 50 and pageSize 20 it becomes 40. With loadedTotal 40 it becomes 50, because
			// only 10 rows remain.
			if (pageSize > total || loadedTotal >= total || (total - loadedTotal) <= pageSize) {
				loadedTotal = total;
			} else {
				loadedTotal = loadedTotal + pageSize;
			}
		}
		} finally {
			// The cursor is closed even when a read throws.
			if (null != cursor) cursor.close();
		}

		return listOfImages;
	}

	/**
	 * Counts external images with its own query. It does not read or change fromPosition,
	 * loadedTotal or allLoaded, and its DATE_TAKEN sort has no effect on the count.
	 */
	public final int countGalleryImages(Context context) {

		String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID};
		final String sortOrder = MediaStore.Images.ImageColumns.DATE_TAKEN + " DESC";
		Cursor cursor = context.getContentResolver().query(
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI, // Uri
				projection, // Projection
				null, // Selection
				null, // Selection Args
				sortOrder  // Sort Order
		);

		int total = cursor.getCount();
		cursor.close();
		return total;
	}

	public void loadPage(final Context context, final int pageSize) {

		// The query runs on the io scheduler and the list is set on the main thread. Each emission
		// carries only that call's page, not the pages before it.
		Single.fromCallable(() -> loadImages(context, pageSize))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new SingleObserver<List<GalleryItem>>() {

					@Override
					public void onSuccess(List<GalleryItem> items) {
						galleryItems.setValue(items);
					}

					@Override
					public void onError(Throwable error) {
						// load errors are ignored
					}

					@Override
					public void onSubscribe(Disposable disposable) {
						// Registered so onCleared() can clear pending loads.
						getDisposables(GalleryViewModel.this).add(disposable);
					}
				});

	}

	public final int getPageLimit() {
		return this.pageLimit;
	}

	public final Double getFileSizeMb() {
		return this.fileSizeMb;
	}

	public final Uri getImageUri() {
		return this.imageUri;
	}

	public final void setPageLimit(int pageLimit) {
		this.pageLimit = pageLimit;
	}

	public final void setFileSizeMb(Double fileSizeMb) {
		this.fileSizeMb = fileSizeMb;
	}

	public final void setFromPosition(int fromPosition) {
		this.fromPosition = fromPosition;
	}

	@Override
	public void onCleared() {
		disposables.clear();
	}


}
