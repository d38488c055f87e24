package app.doorlock2;

import android.content.Context;

import java.io.File;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads a file to the upload URL the server handed out (requestUploadUrl), as the body of a
 * PUT. Emits one list whose first element is "Ok" when the upload was accepted, or else the HTTP
 * status code (for example "500").
 */
public final class FileUploader {

    private FileUploader() {
    }

    public static Observable<List<String>> upload(String uploadUrl, File file, Context context) {
        return Observable.fromCallable(() -> {
            RequestBody body = RequestBody.create(file, MediaType.parse("application/octet-stream"));
            Request request = new Request.Builder().url(uploadUrl).put(body).build();
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                return Collections.singletonList(response.isSuccessful() ? "Ok" : String.valueOf(response.code()));
            }
        });
    }
}
