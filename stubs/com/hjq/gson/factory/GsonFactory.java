/*
 * Stand-in for the GsonFactory library (com.hjq.gson.factory), which no registry serves: hands on
 * to Gson, but a value of the wrong JSON type is skipped and reported to the callback instead of
 * failing the whole parse.
 */
package com.hjq.gson.factory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class GsonFactory {

    private static volatile Gson sGson;
    private static volatile JsonCallback sCallback;

    private GsonFactory() {}

    public static void setJsonCallback(JsonCallback callback) {
        sCallback = callback;
    }

    public static Gson getSingletonGson() {
        if (sGson == null) {
            synchronized (GsonFactory.class) {
                if (sGson == null) {
                    sGson = new GsonBuilder().registerTypeAdapterFactory(new TolerantFactory()).create();
                }
            }
        }
        return sGson;
    }

    public interface JsonCallback {

        void onTypeException(TypeToken<?> typeToken, String fieldName, JsonToken jsonToken);
    }

    private static final class TolerantFactory implements TypeAdapterFactory {

        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
            return new TypeAdapter<T>() {

                @Override
                public void write(JsonWriter out, T value) throws IOException {
                    delegate.write(out, value);
                }

                @Override
                public T read(JsonReader in) throws IOException {
                    JsonToken token = in.peek();
                    // The callback is given this JSON path, such as $.data.age, where the
                    // GsonFactory library passes the field's name.
                    String path = in.getPath();
                    try {
                        return delegate.read(in);
                    } catch (IllegalStateException | NumberFormatException | JsonParseException e) {
                        if (in.getPath().equals(path)) {
                            in.skipValue();
                        }
                        JsonCallback callback = sCallback;
                        if (callback != null) {
                            callback.onTypeException(type, path, token);
                        }
                        return null;
                    }
                }
            };
        }
    }
}
