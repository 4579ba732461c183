/*
 * Plays the app's bundled welcome video with standard playback controls and logs an analytics
 * event on open. This activity is its own completion listener, so when playback ends onCompletion
 * runs the back action and the screen closes.
 */
package com.galrizo.android.activity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import com.galrizo.android.R;
import com.galrizo.android.custom.AbstractCommon;
import com.galrizo.android.custom.FirebaseAnalyticsHelper;

public class WelcomeVideoActivity extends AbstractCommon implements MediaPlayer.OnCompletionListener {

  VideoView mVideoView;


  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_welcom_video);
    mVideoView = (VideoView) findViewById(R.id.videoView);
    setHeading("Video");

    // The video is a raw resource of this app, addressed by its numeric id.
    Uri videoUrl = Uri.parse("android.resource://" + getPackageName() + "/raw/" + R.raw.baby_sleep_site_app);
    mVideoView.setVideoURI(videoUrl);
    // The controller is anchored to the video view, so its play button and seek bar appear over
    // it.
    MediaController mediaController = new MediaController(this);
    mediaController.setAnchorView(mVideoView);
    mVideoView.setMediaController(mediaController);
    mVideoView.setOnCompletionListener(this);
    mVideoView.start();
    FirebaseAnalyticsHelper.postEvent(this, "Other Feature",
        "Welcome");
  }

  @Override public void onCompletion(MediaPlayer mp) {
    onBackPressed();
  }
}
