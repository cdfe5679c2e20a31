/*
 * Keeps a flat list of picker rows for a ListView, built lazily from inputItems into outputItems.
 * Each setter stores its value, clears outputItemsConfigured and calls notifyDataSetChanged. The
 * next getCount, getItem or getItemViewType then rebuilds the rows once through
 * setAlphabetizedValues, which also records header positions in alphaItems. getItemViewType and
 * isEnabled read those positions to mark headers as unclickable, and getView inflates a header or
 * item layout by that type and sets the row's text.
 */
package com.ixranix.customviews;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixnerex.ngmobileservicelib.common.bean.DisplayableName;
import com.ixranix.LayoutIds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The pickers' list of DisplayableName rows: an optional "none" row, an optional special item
 * under its own header, then the input items, sorted by their text under a letter header each
 * unless sortAlphabetically is off. View types: 0 header, 1 item, 2 "none", 3 a subclass's "any".
 * The output rows are built from inputItems once, until outputItemsConfigured is reset.
 */
public class DisplayableNameListAdapter extends BaseAdapter {
    public static final int VIEW_TYPE_HEADER = 0;
    public static final int VIEW_TYPE_ITEM = 1;
    public static final int VIEW_TYPE_NONE = 2;
    public static final int VIEW_TYPE_ANY = 3;

    public final Context context;
    public final LayoutInflater inflater;
    public List inputItems;
    public List<DisplayableName> outputItems = new ArrayList<>();
    /**
     * Stays true after a build until a setter, or a screen writing through dirty, sets it back to
     * false; any false value means the next adapter call rebuilds the rows.
     */
    public final AtomicBoolean outputItemsConfigured = new AtomicBoolean(false);
    /** The name some screens clear outputItemsConfigured under after setting fields directly. */
    public final AtomicBoolean dirty = outputItemsConfigured;
    /** Positions of the header rows in outputItems. */
    public final Set<Integer> alphaItems = new HashSet<>();
    public boolean noneOption;
    public DisplayableName noneItem;
    /** The leading row as some screens set it; when set, it stands in noneItem's place. */
    public DisplayableName firstItem;
    public final boolean sortAlphabetically;
    public boolean showSpecialItem;
    public DisplayableName specialItem;
    public String specialHeader;
    /** The search text that a filter row shows. */
    public String filterText;

    public DisplayableNameListAdapter(Context context, List inputItems, boolean noneOption) {
        this(context, inputItems, noneOption, true);
    }

    public DisplayableNameListAdapter(Context context, List inputItems, boolean noneOption, boolean sortAlphabetically) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.inputItems = inputItems;
        this.noneOption = noneOption;
        this.sortAlphabetically = sortAlphabetically;
        this.noneItem = new DisplayableNameItem(this, 0);
    }

    public void setValues(List items) {
        inputItems = items;
        outputItemsConfigured.set(false);
        notifyDataSetChanged();
    }

    public void setItems(List items) {
        setValues(items);
    }

    public void setNoneOption(boolean noneOption) {
        this.noneOption = noneOption;
        outputItemsConfigured.set(false);
        notifyDataSetChanged();
    }

    public void setShowFirstItem(boolean showFirstItem) {
        setNoneOption(showFirstItem);
    }

    public void setShowSpecialItem(boolean showSpecialItem) {
        this.showSpecialItem = showSpecialItem;
        outputItemsConfigured.set(false);
        notifyDataSetChanged();
    }

    public void setSpecialItem(DisplayableName specialItem, String specialHeader, String filterText) {
        this.specialItem = specialItem;
        this.specialHeader = specialHeader;
        this.filterText = filterText;
        outputItemsConfigured.set(false);
        notifyDataSetChanged();
    }

    public void configureOutputItemsIfNecessary() {
        // compareAndSet lets only one caller rebuild per reset, and it flips the flag before
        // building so nested adapter calls do not start a second build.
        if (outputItemsConfigured.compareAndSet(false, true)) {
            int inputSize = inputItems == null ? 0 : inputItems.size();
            // Doubling the input size leaves room for the worst case of one header per item, for
            // example 5 items giving 10 rows; an offset or special rows may still grow the list.
            setAlphabetizedValues(new ArrayList<>(inputSize * 2), 0);
        }
    }

    public void refreshIfDirty() {
        configureOutputItemsIfNecessary();
    }

    /**
     * Appends the "none" row, the special item and the input items to items, whose first offset
     * rows a subclass has placed, and makes the result the output rows.
     */
    public void setAlphabetizedValues(List<DisplayableName> items, int offset) {
        // Header positions from the previous build would otherwise mark the wrong rows as headers.
        alphaItems.clear();
        // Counting from offset keeps each recorded header position equal to its index in items,
        // which already holds offset rows placed by a subclass.
        int position = offset;
        if (noneOption) {
            items.add(firstItem != null ? firstItem : noneItem);
            position++;
        }
        if (showSpecialItem && specialItem != null) {
            if (specialHeader != null) {
                items.add(header(specialHeader));
                // The header's index is recorded before the increment, so the special item itself
                // sits at the next position.
                alphaItems.add(position++);
            }
            items.add(specialItem);
            position++;
        }
        List<DisplayableName> values = new ArrayList<>();
        if (inputItems != null) {
            for (Object item : inputItems) {
                // Any element that is not a DisplayableName throws ClassCastException here, during
                // the first adapter call after a reset.
                values.add((DisplayableName) item);
            }
        }
        if (sortAlphabetically) {
            // Compares display text ignoring case, with a null item or null text as "";
            // Collections.sort is stable, so items with equal text keep their input order.
            Collections.sort(values, (a, b) -> String.CASE_INSENSITIVE_ORDER.compare(text(a), text(b)));
        }
        // With no letter seen yet, the first value always gets a header.
        String lastLetter = null;
        for (DisplayableName value : values) {
            if (sortAlphabetically) {
                String name = text(value).trim();
                // Uses the upper-cased first character after trimming, so "  apple" gets the
                // header "A"; an empty or blank name gets the header "".
                String letter = name.isEmpty() ? "" : name.substring(0, 1).toUpperCase(Locale.getDefault());
                // One header opens each run of consecutive items with the same letter, so "Ann",
                // "amy", "Bob" give rows A, Ann, amy, B, Bob.
                if (!letter.equals(lastLetter)) {
                    items.add(header(letter));
                    alphaItems.add(position++);
                    lastLetter = letter;
                }
            }
            items.add(value);
            position++;
        }
        // outputItems is replaced only after the list is complete.
        outputItems = items;
    }

    public void buildList(int offset, List items) {
        setAlphabetizedValues(items, offset);
    }

    private static String text(DisplayableName name) {
        String text = name == null ? null : name.getDisplayText();
        // Gives "" for a null row or null text, so sorting, headers and getView never see null.
        return text == null ? "" : text;
    }

    private static DisplayableName header(String text) {
        // A header row is a DisplayableName whose display text is just the given letter or title.
        return () -> text;
    }

    @Override
    public int getCount() {
        refreshIfDirty();
        // The count may trigger a rebuild, so it always matches the rows getItem returns.
        return outputItems.size();
    }

    @Override
    public Object getItem(int position) {
        refreshIfDirty();
        return outputItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Four view types, one for each VIEW_TYPE constant; this class itself returns only NONE,
        // HEADER and ITEM.
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        configureOutputItemsIfNecessary();
        // When noneOption is on, position 0 takes the "none" type before headers are checked.
        if (noneOption && position == 0) {
            return VIEW_TYPE_NONE;
        }
        if (alphaItems.contains(position)) {
            return VIEW_TYPE_HEADER;
        }
        return VIEW_TYPE_ITEM;
    }

    @Override
    public boolean isEnabled(int position) {
        // Header rows are disabled, so the list does not select or click them.
        return getItemViewType(position) != VIEW_TYPE_HEADER;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            // The view type is read only when a new view is inflated; a recycled convertView is
            // reused as is, since the list reuses views per view type.
            view = inflater.inflate(getItemViewType(position) == VIEW_TYPE_HEADER
                    ? LayoutIds.displayable_name_list_alpha_section_header
                    : LayoutIds.displayable_name_list_item, parent, false);
        }
        // A layout without android.R.id.text1 keeps its existing text.
        TextView textView = view.findViewById(android.R.id.text1);
        if (textView != null) {
            textView.setText(text((DisplayableName) getItem(position)));
        }
        return view;
    }
}
