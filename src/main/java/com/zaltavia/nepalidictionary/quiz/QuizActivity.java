/*
 * Hosts the quiz screens in a Conductor router over the quiz container and shows a banner ad.
 * onCreate pushes a game controller, which reports back through showResult. That pushes the result
 * dialog with the correct count and score in a Bundle. The dialog then calls onPlayAgain to push a
 * new game or onShowResults to push the answer list. Ads start only after the game is shown, and
 * the banner is made visible when an ad loads and hidden when loading fails.
 */
package com.zaltavia.nepalidictionary.quiz;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.bluelinelabs.conductor.Conductor;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import io.zaltavia.hindidictionary.R;

public class QuizActivity extends AppCompatActivity implements QuizResultListener, QuizNavigator {
  AdView adView;
  ViewGroup container;
  private Router router;

  private void initAds() {
    // loadAd runs from the initialization callback, so the ad request is made only after MobileAds
    // has initialized.
    MobileAds.initialize(QuizActivity.this, new OnInitializationCompleteListener() {
      @Override
      public void onInitializationComplete(InitializationStatus initializationStatus) {
        loadAd();
      }
    });
  }

  private void loadAd() {
    // Create an ad request.
    AdRequest adRequest = new AdRequest.Builder().build();

    // Start loading the ad in the background.
    adView.loadAd(adRequest);
    // Set the ad listener.
    adView.setAdListener(new AdListener() {
      @Override
      public void onAdClicked() {
        super.onAdClicked();
      }

      @Override
      public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // GONE rather than INVISIBLE, so a banner that failed to load takes up no space.
        adView.setVisibility(View.GONE);
      }

      @Override
      public void onAdClosed() {
        super.onAdClosed();
      }

      @Override
      public void onAdImpression() {
        super.onAdImpression();
      }

      @Override
      public void onAdLoaded() {
        super.onAdLoaded();
        adView.setVisibility(View.VISIBLE);
      }

      @Override
      public void onAdOpened() {
        super.onAdOpened();
      }
    });
  }

  private void showQuizGame() {
    // Each call pushes a new controller on top, so a replay starts a fresh round with its own
    // onAttach.
    router.pushController(RouterTransaction.with(new QuizGameController()));
  }

  @Override
  public void onPlayAgain() {
    showQuizGame();
  }

  @Override
  public void onShowResults() {
    router.pushController(RouterTransaction.with(new QuizResultController()));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.main_quiz_activity);
    adView = findViewById(R.id.quiz_adView);
    container = findViewById(R.id.quiz_container);
    // Controllers are drawn into the quiz container; no saved state is handed to the router.
    router = Conductor.attachRouter(this, container, null);
    showQuizGame();
    initAds();
  }

  @Override
  public void showResult(int correct, int score) {
    Bundle bundle = new Bundle();
    // These keys are the ones QuizResultDialogController reads back in its constructor.
    bundle.putInt("correct", correct);
    bundle.putInt("score", score);
    router.pushController(RouterTransaction.with(new QuizResultDialogController(bundle)));
  }
}
