/*
 * A SparseArray of sections, keyed by each header's position in this list, is built by
 * setSections. The position converters, view type, binding and id methods all use it to translate
 * between this list and the wrapped adapter. Wrapped view types are shifted up by one so that 0 is
 * left for headers. Any change in the wrapped adapter recomputes valid and refreshes the whole
 * list. While the wrapped adapter is empty, the list shows nothing, headers included.
 */
package adapters;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Wraps a list adapter and puts a header row (a layout with one TextView) before the rows at
 * which a section starts. Section positions are given in rows of the wrapped adapter; the
 * wrapped adapter's changes are passed on.
 */
public class SectionedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Wrapped view types are shifted up by one in getItemViewType, so they never take this value.
     */
    private static final int SECTION_TYPE = 0;

    private final LayoutInflater layoutInflater;
    private final int sectionResourceId;
    private final int textResourceId;
    private final RecyclerView.Adapter baseAdapter;
    /**
     * Keyed by sectionedPosition. Because setSections appends in sorted order, the keys ascend,
     * and the early break in both converters relies on that.
     */
    private final SparseArray<Section> sections = new SparseArray<>();
    /**
     * When false, getItemCount returns 0, which hides the headers as well as the rows.
     */
    private boolean valid = true;

    public SectionedAdapter(Context context, int sectionResourceId, int textResourceId, RecyclerView.Adapter baseAdapter) {
        this.layoutInflater = LayoutInflater.from(context);
        this.sectionResourceId = sectionResourceId;
        this.textResourceId = textResourceId;
        this.baseAdapter = baseAdapter;
        // Every kind of change becomes a full refresh, because the ranges reported are
        // wrapped-adapter positions and do not match this list's positions.
        baseAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                valid = SectionedAdapter.this.baseAdapter.getItemCount() > 0;
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                valid = SectionedAdapter.this.baseAdapter.getItemCount() > 0;
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                valid = SectionedAdapter.this.baseAdapter.getItemCount() > 0;
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                valid = SectionedAdapter.this.baseAdapter.getItemCount() > 0;
                notifyDataSetChanged();
            }
        });
    }

    /** A header shown before the wrapped adapter's row firstPosition. */
    public static class Section {
        int firstPosition;
        int sectionedPosition;
        CharSequence title;

        public Section(int firstPosition, CharSequence title) {
            this.firstPosition = firstPosition;
            this.title = title;
        }

        public CharSequence getTitle() {
            return title;
        }
    }

    static class SectionViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        SectionViewHolder(View view, int textResourceId) {
            super(view);
            title = view.findViewById(textResourceId);
        }
    }

    /** Replaces the sections; each header moves the rows after it down by one. */
    public void setSections(Section[] newSections) {
        sections.clear();
        // Sorting a copy leaves the caller's array order as it was, but the Section objects
        // themselves are shared and get their sectionedPosition written.
        Section[] sorted = newSections.clone();
        Arrays.sort(sorted, new Comparator<Section>() {
            @Override
            public int compare(Section first, Section second) {
                return Integer.compare(first.firstPosition, second.firstPosition);
            }
        });
        // Each earlier header pushes the later ones down by one. Sections at firstPosition 0 and 3
        // get sectionedPosition 0 and 4. Two sections at firstPosition 2 get 2 and 3, so the
        // headers sit back to back.
        int offset = 0;
        for (Section section : sorted) {
            section.sectionedPosition = section.firstPosition + offset;
            sections.append(section.sectionedPosition, section);
            ++offset;
        }
        notifyDataSetChanged();
    }

    /**
     * Adds one for each header whose firstPosition is at or before position. With sections at 0
     * and 3, wrapped row 3 maps to 5 and row 2 maps to 3.
     */
    public int positionToSectionedPosition(int position) {
        int offset = 0;
        for (int i = 0; i < sections.size(); i++) {
            if (sections.valueAt(i).firstPosition > position) {
                break;
            }
            ++offset;
        }
        return position + offset;
    }

    /** The wrapped adapter's row for a row of this list, or NO_POSITION for a header. */
    public int sectionedPositionToPosition(int sectionedPosition) {
        if (isSectionHeaderPosition(sectionedPosition)) {
            return RecyclerView.NO_POSITION;
        }
        // Subtracts one for each header at or before this position. With headers at 0 and 4, list
        // row 5 maps back to wrapped row 3.
        int offset = 0;
        for (int i = 0; i < sections.size(); i++) {
            if (sections.valueAt(i).sectionedPosition > sectionedPosition) {
                break;
            }
            --offset;
        }
        return sectionedPosition + offset;
    }

    public boolean isSectionHeaderPosition(int position) {
        return sections.get(position) != null;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == SECTION_TYPE) {
            View view = layoutInflater.inflate(sectionResourceId, parent, false);
            return new SectionViewHolder(view, textResourceId);
        }
        // Subtracting one undoes the shift added in getItemViewType, so the wrapped adapter sees
        // its own view type.
        return baseAdapter.onCreateViewHolder(parent, viewType - 1);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (isSectionHeaderPosition(position)) {
            ((SectionViewHolder) holder).title.setText(sections.get(position).title);
        } else {
            // The holder came from the wrapped adapter's onCreateViewHolder, so it is bound at the
            // wrapped row position.
            baseAdapter.onBindViewHolder(holder, sectionedPositionToPosition(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return isSectionHeaderPosition(position)
                ? SECTION_TYPE
                : baseAdapter.getItemViewType(sectionedPositionToPosition(position)) + 1;
    }

    @Override
    public long getItemId(int position) {
        // Header ids count down from Integer.MAX_VALUE by the header's index in sections. The
        // first header has Integer.MAX_VALUE and the second one less.
        return isSectionHeaderPosition(position)
                ? Integer.MAX_VALUE - sections.indexOfKey(position)
                : baseAdapter.getItemId(sectionedPositionToPosition(position));
    }

    @Override
    public int getItemCount() {
        // Each header adds one row, so 10 wrapped rows with 2 sections give 12.
        return valid ? baseAdapter.getItemCount() + sections.size() : 0;
    }
}
