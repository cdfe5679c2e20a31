package com.ixranix.common.ui;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixranix.R;
import com.ixranix.customviews.LinearLayoutManager;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link OverviewListFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class OverviewListFragment extends Fragment {
  /**
   * The two tags share a class-name prefix and differ only by suffix, so both instances can
   * coexist in one fragment manager.
   */
  public static final String GOLDEN_TIMESHEET_TAG = OverviewListFragment.class.getCanonicalName() + "_GoldenTimesheet";

  public static final  String NON_GOLDEN_TIMESHEET_TAG = OverviewListFragment.class.getCanonicalName() + "_NonGoldenTimesheet";

  @BindView(R.id.overview_days_recyclerview)
  public RecyclerView overviewDaysRecyclerView;
  RecyclerView.Adapter adapter;
  private int fixedHeight;

  /**
   * The framework recreates fragments through this no-argument constructor.
   */
  public OverviewListFragment() {
    // Required empty public constructor
  }


  /**
   * @return A new instance of fragment OverviewListFragment.
   */
  public static OverviewListFragment newInstance(@NonNull RecyclerView.Adapter adapter, int fixedHeight) {
    // The adapter and height go into fields, not the arguments bundle, so the instance is retained
    // across configuration changes to keep them.
    OverviewListFragment fragment = new OverviewListFragment();
    fragment.adapter = adapter;
    fragment.fixedHeight = fixedHeight;
    fragment.setRetainInstance(true);

    return fragment;
  }


  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Not attached here; the container adds the returned view itself.
    View view = inflater.inflate(R.layout.common_overview_list, container, false);
    ButterKnife.bind(this, view);

    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
    overviewDaysRecyclerView.setLayoutManager(layoutManager);
    // Item changes may resize the list, so its size is not treated as fixed.
    overviewDaysRecyclerView.setHasFixedSize(false);
    // Scrolling is left to an enclosing scrolling parent, not the list.
    overviewDaysRecyclerView.setNestedScrollingEnabled(false);
    overviewDaysRecyclerView.setAdapter(adapter);
    return view;
  }
}
