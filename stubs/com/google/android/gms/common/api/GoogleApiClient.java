// Stand-in for Google Play services' API client: holds the context and the chosen APIs; the stand-in services never fail to connect.
package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class GoogleApiClient {

    private final Context context;
    private final Map<Api<?>, Object> apis;

    private GoogleApiClient(Context context, Map<Api<?>, Object> apis) {
        this.context = context;
        this.apis = apis;
    }

    public Context getContext() {
        return context;
    }

    /** The options given with addApi for this API, or null. */
    public Object getOptions(Api<?> api) {
        return apis.get(api);
    }

    public void unregisterConnectionFailedListener(OnConnectionFailedListener listener) {
    }

    public void disconnect() {
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(com.google.android.gms.common.ConnectionResult result);
    }

    public static final class Builder {
        private final Context context;
        private final Map<Api<?>, Object> apis = new HashMap<>();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            return this;
        }

        public <O> Builder addApi(Api<O> api, O options) {
            apis.put(api, options);
            return this;
        }

        public Builder addApi(Api<?> api) {
            apis.put(api, null);
            return this;
        }

        /**
         * Unlike Play services, which connects and disconnects the client with the activity's
         * lifecycle, this stub ignores the activity and the listener.
         */
        public Builder enableAutoManage(Activity activity, OnConnectionFailedListener listener) {
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(context, apis);
        }
    }
}
