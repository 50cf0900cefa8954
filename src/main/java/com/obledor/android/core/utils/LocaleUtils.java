/*
 * Holds the app's locale in SessionInformation and ConfigData and pushes it into the JVM default
 * and into the resources' configurations. setLocale writes the session first, because
 * applyLocaleDefinitionsContext reads the new locale back through getCurrentLocale.
 * GlobalizationNumberUtils also reads getCurrentLocale for its number format.
 */
package com.obledor.android.core.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.obledor.android.core.CoreApplicationClass;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.objects.generic.LanguageRegionDefinition;

import java.util.Locale;

/**
 * The app's locale: the session's language region definition, kept in ConfigData so that the next
 * start finds it again.
 */
public class LocaleUtils {

    /**
     * Null until a locale is set for the session.
     */
    public static LanguageRegionDefinition getCurrentLocale() {
        return SessionInformation.getSingleton().getLanguageRegionDefinition();
    }

    /**
     * Makes the definition the app's locale: for the session, in ConfigData, as the JVM default,
     * and in the resources of the application and of the given context, which may be null.
     */
    public static void setLocale(Context context, LanguageRegionDefinition languageRegionDefinition) {
        // The definition must not be null: getLanguage on the next line would throw after the
        // session had already been set to null.
        SessionInformation.getSingleton().setLanguageRegionDefinition(languageRegionDefinition);
        ConfigData.setLanguage(languageRegionDefinition.getLanguage());
        ConfigData.setCountry(languageRegionDefinition.getCountry());
        ConfigData.setVariant(languageRegionDefinition.getVariant());
        // Setting the JVM default also changes the symbols that FormatterClass's DecimalFormat
        // picks up.
        Locale.setDefault(languageRegionDefinition.getLocale());

        Configuration configuration = applyLocaleDefinitionsContext();
        // The application's resources are always updated. A given context is updated as well, so
        // that the strings it loads follow the new locale.
        updateResources(CoreApplicationClass.getInstance().getResources(), configuration);
        if (context != null) {
            updateResources(context.getResources(), configuration);
        }
    }

    @SuppressWarnings("deprecation")
    private static void updateResources(Resources resources, Configuration configuration) {
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * The application's configuration with the current locale, for a context to be created in it.
     * Without a current locale the configuration is returned as it is.
     */
    public static Configuration applyLocaleDefinitionsContext() {
        // A copy is made, so the application's own configuration is not changed here. setLocale
        // applies the copy through updateResources.
        Configuration configuration = new Configuration(CoreApplicationClass.getInstance().getResources().getConfiguration());
        if (getCurrentLocale() != null) {
            configuration.setLocale(getCurrentLocale().getLocale());
        }
        return configuration;
    }
}
