/*
 * Rebuilds the cache of string resources whose text changes under the user's custom terms. While
 * holding the AppUtils class lock, it reads every public field of StringResources as a resource
 * id, applies the custom-terms map to each string, and keeps only the strings whose text changes.
 * Changed entries are saved through the user info provider and their names are added to
 * TermReplacementCacheManager; when there are no custom terms, or no string changes, the saved
 * mappings are cleared instead.
 */
package com.ixranix.utils;

import android.content.res.Resources;

import app.model.IdentifiedItem;

import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.termreplacement.TermReplacementCacheManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;

public final class TermReplacementLoader implements Runnable {
   @Override
   public final void run() {
      // Locking the AppUtils class means two runs of this loader, or any other code holding that
      // lock, cannot rebuild the cache at the same time.
      synchronized (AppUtils.class) {
         LinkedHashMap customTerms = AppUtils.buildCustomTermsMap();
         if (!customTerms.isEmpty()) {
            HashMap replacedByName = new HashMap<>();
            HashMap replacedById = new HashMap<>();
            ArrayList replacements = new ArrayList<>();
            // The name cache is replaced with a new empty list before the loop, so names from an
            // earlier run are dropped.
            Collections.synchronizedList(TermReplacementCacheManager.termCache = new ArrayList<>());
            Resources resources = IxraNixApp.getContext().getResources();
            for (Field field : Arrays.asList(StringResources.class.getFields())) {
               try {
                  // Each field is read as a static int id; a field that is not an int throws here
                  // and is logged by the outer catch.
                  int id = field.getInt(StringResources.class);
                  String name = field.getName();
                  try {
                     String original = resources.getString(id);
                     String replaced = AppUtils.applyCustomTermsToMap(customTerms, resources.getString(id));
                     // A string whose text is equal after replacement is left out, so only changed
                     // strings reach the cache and the saved list.
                     if (!original.equals(replaced)) {
                        replacedByName.put(name, replaced);
                        replacedById.put(id, replaced);
                        IdentifiedItem item = new IdentifiedItem();
                        TermReplacementCacheManager.termCache.add(name);
                        item.name = name;
                        item.key = id;
                        item.code = replaced;
                        replacements.add(item);
                     }
                  } catch (Exception e) {
                     // strings that cannot be resolved are skipped
                  }
               } catch (Exception e) {
                  e.printStackTrace();
               }
            }

            // No changed strings is treated the same as having no custom terms: the mappings are
            // cleared and the cache state gets the same value as in the outer else.
            if (replacements.size() == 0) {
               StaticDependencyHolder.getInstance().userInfoProvider.clearTermMappings();
               TermReplacementCacheManager.cacheState = -123;
            } else {
               // The cache version is set before the new mappings are saved, and the manager's
               // getInstance is called only after the save.
               TermReplacementCacheManager.cacheVersion = 1;
               StaticDependencyHolder.getInstance().userInfoProvider.saveTermMappings(replacements);
               TermReplacementCacheManager.getInstance();
            }
         } else {
            StaticDependencyHolder.getInstance().userInfoProvider.clearTermMappings();
            TermReplacementCacheManager.cacheState = -123;
         }
      }
   }
}
