/*
 * Opens a time-entry popup menu when a row's menu button is clicked. The menu is built from
 * time_entry_menu and anchored at the button. Its item clicks go to a new TimeEntryMenuListener
 * that is given the host fragment and the row's entry. Each constructor sets one adapter source
 * and nulls the other.
 */
package com.ixranix.widget.common.view.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupMenu;

import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixranix.Menus;
import com.ixranix.IxnerexBaseFragment;

import adapter2.TimeEntryMenuListener;

public final class TimeEntryMenuClickListener implements View.OnClickListener {
   public final TimeEntryBaseAdapter adapter;
   /** Set instead of adapter for the rows of a TimeEntryAdapter, whose host is its baseFragment. */
   public final TimeEntryAdapter entryAdapter;
   public final TimeEntryDetails timeEntry;

   public TimeEntryMenuClickListener(TimeEntryBaseAdapter adapter,TimeEntryDetails timeEntry) {
      this.adapter = adapter;
      entryAdapter = null;
      this.timeEntry = timeEntry;
   }

   public TimeEntryMenuClickListener(TimeEntryAdapter entryAdapter, TimeEntryDetails timeEntry) {
      adapter = null;
      this.entryAdapter = entryAdapter;
      this.timeEntry = timeEntry;
   }

   @Override
   public final void onClick(View view) {
      TimeEntryBaseAdapter adapter2 = this.adapter;

         Context context = view.getContext();
         PopupMenu popupMenu = new PopupMenu(context, view);
         // Gravity.END anchors the popup to the end side of the button in both LTR and RTL
         // layouts.
         popupMenu.setGravity(Gravity.END);
         popupMenu.getMenuInflater().inflate(Menus.time_entry_menu, popupMenu.getMenu());

         // The host fragment is looked up at click time, from the base adapter's parentFragment
         // when set and otherwise from the entry adapter's baseFragment.
         IxnerexBaseFragment menuFragment = adapter2 != null ? adapter2.parentFragment : entryAdapter.baseFragment;
         // A fresh listener per click ties each popup to this row's entry.
         TimeEntryMenuListener menuListener = new TimeEntryMenuListener();
         menuListener.host = menuFragment;
         menuListener.entryDetails = this.timeEntry;

         popupMenu.setOnMenuItemClickListener(menuListener);
         popupMenu.show();
   }
}
