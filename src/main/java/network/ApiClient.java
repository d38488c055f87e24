package network;

import retrofit2.Retrofit;

/**
 * The app's handle on its REST backend: hands out the service interfaces (DoorLockApi) of the
 * Retrofit instance that AppModule builds.
 */
public class ApiClient {

    public final Retrofit retrofit;

    public ApiClient(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
