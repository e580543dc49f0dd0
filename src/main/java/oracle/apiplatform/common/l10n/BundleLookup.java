package oracle.apiplatform.common.l10n;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

import oracle.apiplatform.util.collections.CollectionUtils;

public class BundleLookup
{

   /**
    * Keys are codes built the way resolve builds them. "en" maps to Locale.ROOT, so English comes
    * from the base bundle, which getLocale reports as Locale.US.
    */
   private static final Map<String, Locale> LOCALES_SUPPORTED = CollectionUtils.<String, Locale>mkmap()
                                                                               .put("en", Locale.ROOT)
                                                                               .put("de", Locale.GERMAN)
                                                                               .put("es", new Locale("es"))
                                                                               .put("fr", Locale.FRENCH)
                                                                               .put("it", Locale.ITALIAN)
                                                                               .put("ja", Locale.JAPANESE)
                                                                               .put("ko", Locale.KOREAN)
                                                                               .put("pt_BR", new Locale("pt", "BR"))
                                                                               .put("zh_CN", Locale.SIMPLIFIED_CHINESE)
                                                                               .put("zh_TW", Locale.TRADITIONAL_CHINESE)
                                                                               .build();

   /**
    * Consulted only for the full code. "pt" and "zh" are redirected here, but "pt_PT" or "zh_HK"
    * falls through to the bare language, which is not supported, and resolves to null.
    */
   private static final Map<String, Locale> LOCALES_MAPPED = CollectionUtils.<String, Locale>mkmap()
                                                                            .put("pt", new Locale("pt", "BR"))
                                                                            .put("zh", Locale.CHINA)
                                                                            .build();

   private String _bundleName;

   private ClassLoader _bundleClassLoader;

   /**
    * Holds both the requested and the resolved locale. Only hits are cached, so a locale that
    * yields no bundle is resolved, and loaded if supported, again on every call.
    */
   private Map<Locale, ResourceBundle> _bundleMap;

   /**
    * Missing bundles and ids render as "{BundleNotFound:name}" and "{MsgIdNotFound:id}".
    * BundleText compares against these exact strings, so the formats must stay in step.
    */
   public static final String BUNDLE_NOT_FOUND = "BundleNotFound:";
   public static final String MSG_ID_NOT_FOUND = "MsgIdNotFound:";

   /**
    * Construct a caching bundle lookup
    * <p>
    *
    * @param bundleClass
    *           the bundle class
    */
   public BundleLookup(Class<? extends ResourceBundle> bundleClass)
   {
      _bundleName = bundleClass.getName();
      _bundleClassLoader = bundleClass.getClassLoader();
      _bundleMap = new ConcurrentHashMap<Locale, ResourceBundle>();
   }

   /**
    * Construct a caching bundle lookup
    * <p>
    *
    * @param bundleName
    *           the bundle name
    * @param bundleClassLoader
    *           the bundle class loader
    */
   public BundleLookup(String bundleName, ClassLoader bundleClassLoader)
   {
      _bundleName = bundleName;
      _bundleClassLoader = bundleClassLoader;
      _bundleMap = new ConcurrentHashMap<Locale, ResourceBundle>();
   }

   /**
    * Get the bundle name
    */
   public String getName()
   {
      return _bundleName;
   }

   /**
    * Overridden toString method for this object.
    */
   @Override
   public String toString()
   {
      return "BundleLookup(" + _bundleName + ")";
   }

   /**
    * Find the best supported locale for the specified locale
    * <p>
    *
    * @param locale
    *           the looked up locale
    * @return the locale of the found bundle, or Locale.US
    */
   public Locale getLocale(Locale locale)
   {
      ResourceBundle bundle = getBundle(locale);
      // A base bundle has an empty language and is reported as Locale.US. Example: en_GB resolves
      // to Locale.ROOT, giving Locale.US. No bundle also gives Locale.US, which getString then
      // answers with the BundleNotFound marker.
      return bundle == null || bundle.getLocale().getLanguage().isEmpty() ? Locale.US : bundle.getLocale();
   }

   /**
    * Find the best supported locale for the specified collection of locales
    * <p>
    *
    * @param locales
    *           the collection of looked up locales
    * @return the locale of the found bundle, or Locale.US
    */
   public Locale getLocale(List<Locale> locales)
   {
      ResourceBundle bundle = getBundle(locales);
      return bundle == null || bundle.getLocale().getLanguage().isEmpty() ? Locale.US : bundle.getLocale();
   }

   /**
    * Get a string from the specified locale for the specified message id
    * <p>
    *
    * @param locale
    *           the looked up locale
    * @param msgId
    *           the message id
    */
   public String getString(Locale locale, String msgId)
   {
      // Callers normally pass the result of getLocale, which never returns null.
      if (locale == null)
      {
         throw new java.lang.IllegalArgumentException("locale is null");
      }

      ResourceBundle bundle = getBundle(locale);

      if (bundle == null)
      {
         return "{" + BUNDLE_NOT_FOUND + _bundleName + "}";
      }

      try
      {
         // The catch covers MissingResourceException for an unknown id, and also a null id or a
         // value that is not a string.
         return bundle.getString(msgId);
      }
      catch (Exception ignore)
      {
         return "{" + MSG_ID_NOT_FOUND + msgId + "}";
      }
   }

   /**
    * Get the named bundle for the specified locale using the locale resolver if the bundle is not
    * already cached
    * <p>
    *
    * @param locale
    *           the locale
    * @return the ResourceBundle object
    */
   private ResourceBundle getBundle(Locale locale)
   {
      if (locale == null)
      {
         // ConcurrentHashMap rejects null keys, so null must be replaced before any get or put.
         locale = Locale.getDefault();
      }

      // 1. See if this locale has already been looked up by caller
      ResourceBundle bundle = _bundleMap.get(locale);
      if (bundle != null)
      {
         return bundle;
      }

      // 2. Map the looked up locale to a supported locale
      Locale resolvedLocale = BundleLookup.resolve(locale);
      if (resolvedLocale != null)
      {
         // Another requested locale may already have loaded this one. For example, de_AT and de_DE
         // both resolve to GERMAN.
         bundle = _bundleMap.get(resolvedLocale);
         if (bundle != null)
         {
            // 3. Cache this bundle for the requested locale
            // No need to use synchronized here
            _bundleMap.put(locale, bundle);
            return bundle;
         }

         // Concurrent callers may each load and put. A later put only replaces an equivalent
         // bundle.
         bundle = loadBundle(resolvedLocale);
         if (bundle != null)
         {
            // 3. Cache this bundle for the requested and resolved locales
            // No need to use synchronized here
            _bundleMap.put(locale, bundle);
            _bundleMap.put(resolvedLocale, bundle);
            return bundle;
         }
      }

      return null;
   }

   /**
    * Get the named bundle for the specified list of locales using the locale resolver if the bundle
    * is not already cached
    * <p>
    *
    * @param locales
    *           the list of locales
    * @return the ResourceBundle object
    */
   private ResourceBundle getBundle(List<Locale> locales)
   {
      if (locales == null || locales.isEmpty())
      {
         // A null or empty list falls back to the JVM default locale.
         return getBundle((Locale)null);
      }

      // List order is preference order. The first locale with a loadable bundle wins, and later
      // ones are not tried.
      for (Locale locale : locales)
      {
         ResourceBundle bundle = getBundle(locale);
         if (bundle != null)
         {
            return bundle;
         }
      }

      return null;
   }

   /**
    * Get a supported locale for the specified locale
    * <p>
    *
    * @param locale
    *           the locale
    * @return the supported locale, or null if not supported
    */
   private static Locale resolve(Locale locale)
   {
      String language = locale.getLanguage();
      String country = locale.getCountry();
      // de_AT gives "de_AT" and a plain language gives "de". Script and variant are ignored.
      String code = country.isEmpty() ? language : language + "_" + country;

      // 1.1 See if first attempt is supported
      Locale resolved = LOCALES_SUPPORTED.get(code);
      if (resolved != null)
      {
         return resolved;
      }

      // 1.2 See if first attempt is mapped to a supported locale
      resolved = LOCALES_MAPPED.get(code);
      if (resolved != null)
      {
         return resolved;
      }

      // 2.1 See if second attempt is supported
      if (!country.isEmpty())
      {
         // Retry with the bare language, e.g. de_AT becomes "de" and then GERMAN. LOCALES_MAPPED
         // is not consulted on this step.
         resolved = LOCALES_SUPPORTED.get(language);
         if (resolved != null)
         {
            return resolved;
         }
      }

      return null;
   }

   /**
    * Get the first supported locale in a list, using the resource bundle resolution mappings
    * <p>
    *
    * @param locales
    *           the list of locales
    * @return a supported locale, or null if not supported
    */
   public static Locale getSupportedLocale(List<Locale> locales)
   {
      // Maps codes only and does not check that any bundle exists for the result.
      for (Locale locale : locales)
      {
         Locale supported = resolve(locale);
         if (supported != null)
         {
            return supported;
         }
      }
      return null;
   }

   /**
    * Load the named bundle for the specified locale
    * <p>
    *
    * @param locale
    */
   private ResourceBundle loadBundle(Locale locale)
   {
      ResourceBundle bundle;
      try
      {
         // getBundle throws MissingResourceException when nothing is found under this name.
         bundle = ResourceBundle.getBundle(_bundleName, locale, _bundleClassLoader);
      }
      catch (Exception ignore)
      {
         return null; // failed to find resource
      }

      // ResourceBundle.getBundle can fall back to the JVM default locale's bundle. Accepting it
      // would cache that language's text under the requested one.
      if (!Objects.equals(locale.getLanguage(), bundle.getLocale().getLanguage()))
      {
         return null; // found bundle matching default language, but not exact language
      }

      return bundle;
   }

}
