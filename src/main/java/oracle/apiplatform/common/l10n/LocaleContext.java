package oracle.apiplatform.common.l10n;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Context class representing the current active locale. This class maintains the current locale
 * using a ThreadLocal variable.
 */
public final class LocaleContext
{
   // avoid constant lookups for available locales
   private static final Set<Locale> AVAILABLE_LOCALES = new HashSet<Locale>();
   static
   {
      // Captured once at class load. setLocale drops any locale the JVM does not list.
      AVAILABLE_LOCALES.addAll(Arrays.asList(Locale.getAvailableLocales()));
   }

   // hold the current locale for the thread
   private static ThreadLocal<List<Locale>> THREAD_LOCALE = new ThreadLocal<List<Locale>>()
   {
      // Runs on a thread's first access. A later change to the JVM default is seen only after
      // clear().
      @Override
      protected List<Locale> initialValue()
      {
         // set to the JVM default initially
         return Collections.singletonList(Locale.getDefault());
      }
   };

   /**
    * Set the locales in the current list
    * <p>
    *
    * @param locales
    */
   public static void setLocale(List<Locale> locales)
   {
      List<Locale> context = new ArrayList<Locale>();

      for (Locale l : locales)
      {
         if (AVAILABLE_LOCALES.contains(l)) context.add(l);
      }

      // If nothing survives the filter, the thread goes back to the JVM default, so the list is
      // never empty.
      if (context.isEmpty())
      {
         clear();
      }
      else
      {
         THREAD_LOCALE.set(context);
      }
   }

   /**
    * Get the default locale for this thread
    * <p>
    *
    * @return the currently set locale or the JVM default locale
    */
   public static Locale getLocale()
   {
      // Index 0 always exists because the list is never empty.
      return THREAD_LOCALE.get().get(0);
   }

   /**
    * Get the locale list for this thread
    * <p>
    *
    * @return the currently set locale list
    */
   public static List<Locale> getLocales()
   {
      return THREAD_LOCALE.get();
   }

   /**
    * Clear the locale preference
    */
   public static void clear()
   {
      // Pooled threads keep their list until this runs.
      THREAD_LOCALE.remove();
   }

}
