/*
 * Shows one of four demo pages, each with a raw-resource video, a placeholder image, and heading
 * and details text chosen by position. EventBus "PlayVideo" events decide which page plays: the
 * matching page starts or rewinds its video, and the others pause and rewind. When a video ends,
 * or 6000 ms after an error, the page reports its position to the activity through
 * PlayCompleteListener. Video actions are posted to a Handler as VideoTask runnables, and
 * ErrorListener and VideoTask read and write this fragment's package-private state directly.
 */
package com.ixranix.demo.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.VisibleForTesting;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixranix.Drawables;
import com.ixranix.LayoutIds;
import com.ixranix.Slides;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.demo.events.VideoEvent;
import com.ixranix.expenses.activities.ViewFinder;

import app.databinding.VideoPageBinding;

import dagger.hilt.android.AndroidEntryPoint;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

@AndroidEntryPoint
public class VideoFragment extends Hilt_VideoFragment
{
  public static final String TAG = "VideoFragment";

  /**
   * Set from the latest PlayVideo event; ErrorListener uses it to decide whether to restart the
   * timeout.
   */
  boolean isPlaying = true;
  /**
   * Once ErrorListener sets this, a later PlayVideo for this page restarts the timeout instead of
   * calling startVideo; it is reset only when the view is recreated.
   */
  boolean hasError = false;
  // Milliseconds to wait before moving on when the video could not be played
  private static final int SLIDE_TIMEOUT = 6000;

  int position;
  Handler handler;
  VideoPageBinding binding;

  @Inject
  EventBus eventBus;

  /**
   * Timeout task (action 0) that reports completion; there is at most one pending copy because
   * triggerDelay removes it before reposting.
   */
  @VisibleForTesting
  Runnable slidingThread = new VideoTask(this, 0);

  int videoId;
  int videoPlaceholderId;


  /**
   * Maps 0 to 3 to slide videos and placeholders; any other value, such as 7 or -1, falls back to
   * slide1 with position 0. The values are also saved in the arguments Bundle, because a fragment
   * rebuilt through the no-argument constructor starts with these fields at zero.
   */
  public static VideoFragment newInstance(int position) {
    VideoFragment fragment = new VideoFragment();
    int vidId = Slides.slide1;
    int imgId = Drawables.slide1;
    fragment.position = 0;

    switch (position) {
      case 0:
        fragment.position = 0;
        break;
      case 1:
        vidId = Slides.slide2;
        imgId = Drawables.slide2;
        fragment.position = 1;
        break;
      case 2:
        vidId = Slides.slide3;
        imgId = Drawables.slide3;
        fragment.position = 2;
        break;
      case 3:
        vidId = Slides.slide4;
        imgId = Drawables.slide4;
        fragment.position = 3;
        break;
    }
    fragment.videoId = vidId;
    fragment.videoPlaceholderId = imgId;
    Bundle args = new Bundle();
    args.putInt("position", fragment.position);
    args.putInt("videoId", vidId);
    args.putInt("videoPlaceholderId", imgId);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Restores values from the arguments, keeping the current fields as defaults. It then inflates
   * the page, binds its views, and configures the VideoView and texts.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Bundle args = getArguments();
    if (args != null) {
      position = args.getInt("position", position);
      videoId = args.getInt("videoId", videoId);
      videoPlaceholderId = args.getInt("videoPlaceholderId", videoPlaceholderId);
    }
    View view = getLayoutInflater().inflate(LayoutIds.videopageritem, container, false);

    // id always holds the last looked-up view, so the exception below names the first one missing;
    // the scroll view and padding view are only checked, not kept.
    int id = ViewIds.bottom_text_view;
    ScrollView scrollView = (ScrollView) ViewFinder.find(view, id);
    if (scrollView != null) {
      id = ViewIds.padding_view;
      View paddingView = ViewFinder.find(view, id);
      if (paddingView != null) {
        id = ViewIds.page_heading;
        TextView pageHeading = (TextView) ViewFinder.find(view, id);
        if (pageHeading != null) {
          id = ViewIds.page_text_details;
          TextView pageTextDetails = (TextView) ViewFinder.find(view, id);
          if (pageTextDetails != null) {
            id = ViewIds.video_container_view;
            ConstraintLayout videoContainerView = (ConstraintLayout) ViewFinder.find(view, id);
            if (videoContainerView != null) {
              id = ViewIds.video_holder;
              ImageView videoHolder = (ImageView) ViewFinder.find(view, id);
              if (videoHolder != null) {
                id = ViewIds.video_view;
                VideoView videoView = (VideoView) ViewFinder.find(view, id);
                if (videoView != null) {
                  binding = new VideoPageBinding((RelativeLayout) view, pageHeading, pageTextDetails, videoHolder, videoView);

                  // The Handler is created on the thread running onCreateView, so every VideoTask
                  // runs there; it stays null until a view exists, which onDestroyView checks.
                  handler = new Handler();
                  // Flags are reset so a recreated view starts fresh even after an earlier error.
                  hasError = false;
                  isPlaying = true;
                  binding.videoView.setKeepScreenOn(true);
                  binding.videoView.setVideoPath("android.resource://" + getActivity().getPackageName() + "/" + videoId);
                  binding.videoView.setZOrderOnTop(true);
                  binding.videoView.setBackgroundResource(videoPlaceholderId);
                  binding.videoView.setOnCompletionListener(new CompletionListener(this));
                  binding.videoView.setOnErrorListener(new ErrorListener(this));

                  if (position == 0) {
                    setHeadingAndDetails(StringResources.demo_video_text1, StringResources.demo_video_text1_details);
                  } else if (position == 1) {
                    setHeadingAndDetails(StringResources.demo_video_text2, StringResources.demo_video_text2_details);
                  } else if (position == 2) {
                    setHeadingAndDetails(StringResources.demo_video_text3, StringResources.demo_video_text3_details);
                  } else if (position == 3) {
                    setHeadingAndDetails(StringResources.demo_video_text4, StringResources.demo_video_text4_details);
                  }
                  return binding.rootView;
                }
              }
            }
          }
        }
      }
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Binding may be cleared before a VideoTask posted by onDestroyView runs, which is why each
    // task checks for null.
    binding = null;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    if (handler != null)
      handler.post(new VideoTask(this, 3));
  }

  /**
   * EventBus delivers this on the main thread because the method name follows its MainThread
   * convention; only events titled PlayVideo are acted on.
   */
  public void onEventMainThread(VideoEvent CurrentSelectedTabEvent)
  {
    if("PlayVideo".equals(CurrentSelectedTabEvent.title))
    {
      if(position==CurrentSelectedTabEvent.position){
        isPlaying = true;
        // An errored page cannot play, so it waits SLIDE_TIMEOUT and then reports completion.
        if(hasError){
          triggerDelay();
        }else
          startVideo();
      }else{
        isPlaying = false;
        if (binding != null) {
          // Cancels a pending timeout so a page that is no longer selected does not report
          // completion.
          handler.removeCallbacks(slidingThread);
        }
        pauseVideo();
      }
    }
  }

  /**
   * Does nothing unless an activity is attached and implements PlayCompleteListener.
   */
  public void onPlayComplete(){
    if(getActivity() != null && getActivity() instanceof PlayCompleteListener) {
      ((PlayCompleteListener) getActivity()).onPlayComplete(position);
    }
  }

  /**
   * Skips when no binding exists, and needs an attached activity to resolve the strings.
   */
  public void setHeadingAndDetails(int res, int text){
      if(binding != null) {
        binding.pageHeading.setText(getActivity().getResources().getString(res));
        binding.pageTextDetails.setText(getActivity().getResources().getString(text));
      }
    }

  @Override
  public void onStart(){
    super.onStart();
    // Registering in onStart and unregistering in onStop means events arrive only while the
    // fragment is started.
    eventBus.register(this);
  }

  @Override
  public void onStop(){
    super.onStop();
    eventBus.unregister(this);
  }
  /**
   * Removing first keeps a single pending timeout, so calling again restarts the full 6000 ms
   * wait.
   */
  public void triggerDelay(){
    handler.removeCallbacks(slidingThread);
    handler.postDelayed(slidingThread, SLIDE_TIMEOUT);
  }

  public void pauseVideo(){
    // Action 1 rewinds to 0 and pauses.
    handler.post(new VideoTask(this, 1));
  }

  public void startVideo(){
    // Action 2 starts the video, or rewinds it to 0 if it is already playing.
    handler.post(new VideoTask(this, 2));
  }
}
