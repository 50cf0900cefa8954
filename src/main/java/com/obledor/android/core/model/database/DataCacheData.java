package com.obledor.android.core.model.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Build;

import com.obledor.android.core.features.constants.CredentialType;
import com.obledor.android.core.features.presenters.biometric.objects.BiometricSettingsItem;
import com.obledor.android.core.model.network.objects.globalization.CultureSettings;
import com.obledor.android.core.model.network.objects.loyaltyCards.LoyaltyCard;
import com.obledor.android.core.model.network.objects.loyaltyCards.LoyaltyCardCategory;
import com.obledor.android.core.utils.JSONUtils;
import com.obledor.android.core.utils.LogUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import core.DatabaseHelper;
import core.CultureSettingsListType;
import core.DataCacheStoreCallable;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Callable;

import net.sqlcipher.database.SQLiteDatabase;

public class DataCacheData {

    // when set, a missing cache entry is answered with an empty instance created by reflection
    public static boolean reflectionFallbackEnabled = false;

    /**
     * Cleared by a presenter before it reads its cached list again.
     */
    public static boolean isCacheRead = false;

    /**
     * get a stored cultureSettings by isoCode, falling back to the default culture settings
     *
     * @param isoCode ISO code of the culture
     * @return the matching culture settings, the default ones, or null
     */
    public static CultureSettings getCultureSettings(String isoCode) {

        ArrayList<CultureSettings> cultureSettingsArrayList = null;

        try {
            // If this read throws, the list stays null and the method returns null without trying
            // the default entry.
            cultureSettingsArrayList = getObjectFromKey("CultureSettings", new CultureSettingsListType().getType());

            if (cultureSettingsArrayList == null) {
                cultureSettingsArrayList = new ArrayList<>();
            }

        } catch (Exception e) {

        }

        if (cultureSettingsArrayList == null) {
            return null;
        }

        try {
            for (CultureSettings cultureSettings : cultureSettingsArrayList) {
                // A null isoCode matches nothing, so the default entry is used. A null ISO code on
                // a stored entry throws here and jumps straight to the default lookup.
                if (cultureSettings.getiSOCode().equalsIgnoreCase(isoCode)) {
                    return cultureSettings;
                }
            }
        } catch (Exception e) {

            ArrayList<CultureSettings> cultureSettingsArrayListDefault = null;

            try {
                cultureSettingsArrayListDefault = getObjectFromKey("CultureSettings", new CultureSettingsListType().getType());

                if (cultureSettingsArrayListDefault == null) {
                    cultureSettingsArrayListDefault = new ArrayList<>();
                }

            } catch (Exception e1) {

            }

            if (cultureSettingsArrayListDefault != null) {

                try {
                    for (CultureSettings cultureSettings : cultureSettingsArrayListDefault) {
                        if (cultureSettings.get_default()) {
                            return cultureSettings;
                        }
                    }
                } catch (Exception e1) {

                }
            }

            return null;
        }

        // No ISO code matched, so the list is read again and the first entry flagged as default is
        // returned. The result is null when none is flagged.
        ArrayList<CultureSettings> cultureSettingsArrayListDefault = null;

        try {
            cultureSettingsArrayListDefault = getObjectFromKey("CultureSettings", new CultureSettingsListType().getType());

            if (cultureSettingsArrayListDefault == null) {
                cultureSettingsArrayListDefault = new ArrayList<>();
            }

        } catch (Exception e) {

        }

        if (cultureSettingsArrayListDefault != null) {

            try {
                for (CultureSettings cultureSettings : cultureSettingsArrayListDefault) {
                    if (cultureSettings.get_default()) {
                        return cultureSettings;
                    }
                }
            } catch (Exception e) {

            }
        }
        return null;
    }

    /**
     * gets a stored object by the key, deserialized with Gson into the given {@link Type}
     * @param key                               key in the data cache database
     * @param type                              type of the object to be returned
     * @param <T>                               Object to be returned
     * @return stored object
     */
    public static <T> T getObjectFromKey(String key, Type type) {
        // Each row holds a JSON string wrapped in Java serialization. The steps must undo
        // storeObject in reverse: unwrap the serialized String first, then parse the JSON.
        Cursor cursor = SessionInformation.getSingleton().getDatabaseHelper().getDatabase().query("cache", new String[]{"object"}, "key = ?", new String[]{key}, null, null, null);

        // A missing row, a null blob and a stored null are all answered by instantiateByType. That
        // gives null unless reflectionFallbackEnabled is set.
        if (!cursor.moveToFirst()) {
            cursor.close();
            return (T) instantiateByType(type);
        }

        Object obj = null;

        if (cursor.getBlob(0) != null) {
            final byte[] buff = cursor.getBlob(0);
            ByteArrayInputStream byteInputStream = new ByteArrayInputStream(buff);
            ObjectInputStream objectInputStream = null;
            String deserializeObjs = null;
            try {
                objectInputStream = new ObjectInputStream(byteInputStream);
                deserializeObjs = String.valueOf(objectInputStream.readObject());
            } catch (IOException | ClassNotFoundException e) {
            } finally {
                try {
                    if (byteInputStream != null)
                        byteInputStream.close();
                } catch (IOException ex) {
                    LogUtils.e("DataCacheData", ex.getMessage());
                }
                try {
                    if (objectInputStream != null)
                        objectInputStream.close();
                } catch (IOException ex) {
                    LogUtils.e("DataCacheData", ex.getMessage());
                }
            }

            // readObject returning null also ends up here, because String.valueOf turns a null
            // reference into "null". A stored null therefore reads back the same as a missing row.
            if (deserializeObjs == null || deserializeObjs.equals("null")) {
                cursor.close();
                return (T) instantiateByType(type);
            }

            Gson gson = JSONUtils.gsonConstructor();

            try {
                // When Gson cannot parse the stored text, the blob is read as a plain serialized
                // object and, unless it is only the JSON string itself, written back through
                // storeObject in JSON form, so later reads take the Gson path. The cursor stays
                // open during that write and is closed in the finally block.
                obj = gson.fromJson(deserializeObjs, type);
            } catch (Exception e) {
                obj = deserializeObject(cursor.getBlob(0));
                if (obj instanceof String) {
                    obj = instantiateByType(type);
                } else {
                    storeObject(key, obj);
                }
            } finally {
                cursor.close();
            }
            return (T) obj;
        } else {
            cursor.close();
            return (T) instantiateByType(type);
        }
    }

    /**
     * Stores an object as a json using Gson compatible objects
     * @param key                   key to be used in the data base
     * @param object                object to be stored
     * @return              stored result
     */
    public static boolean storeObject(String key, Object object) {
        DatabaseHelper databaseHelper = SessionInformation.getSingleton().getDatabaseHelper();

        // Spins without sleeping until no other thread holds the database lock, then writes.
        while (databaseHelper.database.isDbLockedByOtherThreads()) {

        }

        SQLiteDatabase db = databaseHelper.database;

        ContentValues cv = new ContentValues();

        cv.put("key", key);

        Gson gson = JSONUtils.gsonConstructor();
        // A null object becomes the JSON text "null".
        String json = gson.toJson(object);

        ByteArrayOutputStream bytesOut = new ByteArrayOutputStream();
        ObjectOutputStream objectOutputStream = null;
        byte[] bytes = null;
        try {
            objectOutputStream = new ObjectOutputStream(bytesOut);
            objectOutputStream.writeObject(json);
            bytes = bytesOut.toByteArray();
        } catch (IOException e) {

        } finally {
            try {
                if (objectOutputStream != null) {
                    objectOutputStream.close();
                }
            } catch (IOException ex) {
                LogUtils.e("DataCacheData", ex.getMessage());
            }

            try {
                bytesOut.close();
            } catch (IOException ex) {
                LogUtils.e("DataCacheData", ex.getMessage());
            }
        }

        // If serialization failed, bytes is still null and a null blob is written. Reading that
        // key then falls back to instantiateByType.
        cv.put("object", bytes);
        cv.put("timestamp", System.currentTimeMillis());

        // CONFLICT_REPLACE keeps one row per key, so a second store under the same key overwrites
        // the first and refreshes its timestamp.
        db.insertWithOnConflict("cache", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
        // Always reports true, whether or not the bytes were produced.
        return true;
    }

    /**
     * Stores an object asynchronously as a json using Gson compatible objects
     * @param key                      Object key to be stored in the data base
     * @param object                   Object to be stored
     * @return                         {@link Observable} of type {@link Boolean}
     */
    public static Observable<Boolean> storeObjectAsync(String key, Object object) {
        // The write runs on the computation scheduler and starts only when subscribed.
        return observeCallable(new DataCacheStoreCallable(key, object))
                .subscribeOn(Schedulers.computation());
    }

    @SuppressWarnings("unchecked")
    public static Callable<Object> loadObjectCallable(final String key, Type type) {
        // The read is deferred until the callable is invoked.
        return () -> getObjectFromKey(key, type);
    }

    /**
     * Transforms a callable object into an {@link Observable}, usefull to process
     * callables by the RxJava Library
     * @param callable              synchronous callable
     * @param <T>                   generic name to be used
     * @return                      {@link Observable} of the callable's result type
     */
    public static <T> Observable<T> observeCallable(final Callable<T> callable) {
        // Any exception from the callable is logged and completes the stream without a value,
        // because subscribers take values only and an error would reach no handler. A null result
        // (nothing stored) ends the same way, since RxJava refuses to emit null.
        return Observable.create(emitter -> {
            try {
                T value = callable.call();
                if (value != null) {
                    emitter.onNext(value);
                }
                emitter.onComplete();
            } catch (Exception e) {
                LogUtils.e("DataCacheData", "Error reading from the database", e);
                emitter.onComplete();
            }
        });
    }

    @Deprecated
    public static Object deserializeObject(byte[] bytes) {
        ByteArrayInputStream b = new ByteArrayInputStream(bytes);
        ObjectInputStream o = null;
        try {
            o = new ObjectInputStream(b);
            // Returns null on an I/O failure or when the stored class cannot be found.
            return o.readObject();
        } catch (IOException e) {
            return null;
        } catch (ClassNotFoundException e) {
        } finally {
            try {
                b.close();
            } catch (IOException ex) {
                LogUtils.e("DataCacheData", ex.getMessage());
            }
            try {
                if (o != null)
                    o.close();
            } catch (IOException ex) {
                LogUtils.e("DataCacheData", ex.getMessage());
            }
        }
        return null;
    }

    /**
     * get a stored object by key without a specific type
     *
     * @param key key in the data cache database
     * @return the object obtained from database
     */
    @Deprecated
    public static Object getObjectFromKey(String key) {
        // Gson given Object.class yields generic maps, lists, strings and numbers, not the
        // original classes.
        return getObjectFromKey(key, Object.class);
    }

    /**
     * Returns a defined Collection of {@link LoyaltyCard} objects configured for the active user
     * @return Collection of {@link LoyaltyCard} objects
     */
    public static ArrayList<LoyaltyCard> getLoyaltyCards() {
        ArrayList<LoyaltyCard> loyaltyCards = null;
        try {
            // Keys are per user, e.g. "user1_loyaltyCardsList". A null username gives
            // "null_loyaltyCardsList".
            loyaltyCards = getObjectFromKey(String.format("%s_%s", CustomLogin.getUsername(), "loyaltyCardsList"),
                    new TypeToken<ArrayList<LoyaltyCard>>(){}.getType());

            // A missing entry yields an empty list. Null is returned only when the read throws
            // before assignment.
            if (loyaltyCards == null) {
                loyaltyCards = new ArrayList<>();
            }
        } catch (Exception e) {
        }
        return loyaltyCards;
    }

    /**
     * Returns a defined Collection of {@link LoyaltyCardCategory} objects configured for the active user
     * @return Collection of {@link LoyaltyCardCategory} objects
     */
    public static ArrayList<LoyaltyCardCategory> getLoyaltyCardCategories() {
        ArrayList<LoyaltyCardCategory> loyaltyCardCategories = null;
        try {
            loyaltyCardCategories = getObjectFromKey(String.format("%s_%s", CustomLogin.getUsername(), "loyaltyCardCategoriesList"),
                    new TypeToken<ArrayList<LoyaltyCardCategory>>(){}.getType());

        } catch (Exception e) {
        }
        // Unlike getLoyaltyCards, a missing entry is returned as-is, so this can be null.
        return loyaltyCardCategories;
    }

    /**
     * stores a collection of {@link LoyaltyCard} objects into the database
     * @param value                Collection of {@link LoyaltyCard} objects
     */
    public static Boolean storeLoyaltyCards(ArrayList<LoyaltyCard> value) {
        // A null value is stored as JSON "null" and reads back like a missing entry.
        return storeObject(String.format("%s_%s", CustomLogin.getUsername(), "loyaltyCardsList"), value);
    }

    /**
     * stores a collection of {@link LoyaltyCardCategory} objects into the database
     * @param value                Collection of {@link LoyaltyCardCategory} objects
     */
    public static Boolean storeLoyaltyCardCategories(ArrayList<LoyaltyCardCategory> value) {
        // Null is replaced by an empty list, so reads of this key see an empty collection.
        return storeObject(String.format("%s_%s", CustomLogin.getUsername(), "loyaltyCardCategoriesList"),
                (value != null ? value : new ArrayList<>()));
    }

    /**
     * Return a stored Map of {@link CredentialType}, {@link BiometricSettingsItem}
     * @return              map stored in the database
     */
    public static HashMap<CredentialType, BiometricSettingsItem> getBiometricSettingsMap() {
        try {
            return getObjectFromKey("dataCacheBiometricSettingsItemMap",
                    new TypeToken<HashMap<CredentialType, BiometricSettingsItem>>(){}.getType());
        } catch (Exception e) {
            // Any failure while reading the map is reported as null.
            return null;
        }
    }

    /**
     * Save a map using {@link CredentialType} as key and a {@link BiometricSettingsItem} as value
     * @param value          map to be saved
     */
    public static void storeBiometricSettingsMap(HashMap<CredentialType, BiometricSettingsItem> value) {
        // Null is stored as an empty map, so the key always holds a map after a store.
        if (value == null) {
            storeObject("dataCacheBiometricSettingsItemMap", new HashMap<CredentialType, BiometricSettingsItem>());
            return;
        }
        storeObject("dataCacheBiometricSettingsItemMap", value);
    }

    /**
     * Instantiate an empty object of the given type through its first non-varargs constructor
     * @param type                      {@link Type} object that will define the type of
     *                                  object to be created
     * @param <T>                       generic object to be created
     * @return                          the created object, or null when the fallback is disabled
     *                                  or the object could not be created
     */
    public static <T> T instantiateByType(Type type) {
        if (reflectionFallbackEnabled) {
            try {
                String nameOfClazz;

                // On API P and newer, Type.getTypeName gives the raw class name. Older versions
                // fall back to toString and strip the prefix, e.g. "class java.util.ArrayList"
                // becomes "java.util.ArrayList".
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && type instanceof ParameterizedType) {
                    nameOfClazz = ((ParameterizedType) type).getRawType().getTypeName();
                } else if (type instanceof ParameterizedType) {
                    nameOfClazz = ((ParameterizedType) type).getRawType().toString().replace("class ", "");
                } else {
                    nameOfClazz = ((Class) type).getName();
                }
                Class clazz;
                clazz = Class.forName(nameOfClazz);
                // The first declared constructor that is not varargs is called with no arguments.
                // setAccessible lets a private constructor be used and is reset afterwards.
                for (Constructor constructor : clazz.getDeclaredConstructors()) {
                    if (!constructor.isVarArgs()) {
                        constructor.setAccessible(true);
                        T obj = (T) constructor.newInstance();
                        constructor.setAccessible(false);
                        return obj;
                    }
                }
            } catch (IllegalAccessException
                    | InstantiationException
                    | InvocationTargetException
                    | ClassNotFoundException e) { /* Swallow */ }
        }
        // Reached when the fallback is off, the class cannot be loaded or instantiated, or no
        // non-varargs constructor exists.
        return null;
    }
}
