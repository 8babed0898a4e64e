/*
 * Turns taps on a resource panel into rewards and effects, and keeps a confetti rain falling while
 * the panel is active. The order of calls matters: initializeResource sets incomeResourceSet, then
 * onResume registers for time ticks, queues a one-shot layout callback that builds the shared
 * bitmap and the rain, and reads the manual production amount; onPause undoes the tick
 * registration and ends the rain. Each tap adds the manual production to the player, refreshes the
 * amount display, floats a "+ amount" hint from a fixed pool and fires a confetti burst at the tap
 * point. Every confetto of both the rain and the bursts comes from generateConfetto, so bitmap
 * must be set before any of them animate.
 */
package com.dorvira.idlecastle.ui.controls;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvira.idlecastle.R;
import com.dorvira.idlecastle.application.Injector;
import com.dorvira.idlecastle.logic.CastleExpansionLogic;
import com.dorvira.idlecastle.logic.utils.CastleResourceManager;
import com.dorvira.idlecastle.model.CastlePlayerState;
import com.dorvira.idlesystem.logic.common.IPlayerLogic;
import com.dorvira.idlesystem.logic.common.ITimeListener;
import com.dorvira.idlesystem.logic.domain.Amount;
import com.dorvira.idlesystem.logic.utils.TextUtils;
import com.dorvira.idlesystem.ui.controls.AmountView;
import com.github.jinatonic.confetti.ConfettiManager;
import com.github.jinatonic.confetti.ConfettiSource;
import com.github.jinatonic.confetti.ConfettoGenerator;
import com.github.jinatonic.confetti.Utils;
import com.github.jinatonic.confetti.confetto.BitmapConfetto;
import com.github.jinatonic.confetti.confetto.Confetto;
import com.microsoft.azure.mobile.utils.HandlerUtils;
import com.squareup.picasso.Picasso;

import java.util.Random;

import javax.inject.Inject;

public class ClickerView
    extends FrameLayout
    implements ConfettoGenerator, ITimeListener, View.OnTouchListener {

    /**
     * Number of hint slots; hints are reused round-robin, so at most five float at once and the
     * sixth tap restarts the oldest slot's animation.
     */
    private static final int animationPoolSize = 5;

    /**
     * size is the confetto edge in pixels; the three velocities are pixel speeds read from
     * dimensions and used as speed ranges for the rain and the tap bursts.
     */
    private int size, velocitySlow, velocityNormal, velocityFast;
    private Bitmap bitmap;
    @BindView(R.id.resource_image) ImageView resourceImage;
    @BindView(R.id.resource_animation_view) FrameLayout resourceAnimationView;
    @BindView(R.id.resource_amount) AmountView resourceAmount;
    @BindView(R.id.animation_space) FrameLayout animationSpace;
    /**
     * Rain emission rate, derived from the income in the layout callback and clamped to 1..30.
     */
    private int emissionRate;
    /**
     * Pieces per tap burst, equal to income.size() with no clamp.
     */
    private int blowRate;
    /**
     * Computed from the first tap only and then reused for every later burst, wherever it lands.
     */
    private Rect resourceSplashBounds;
    private ConfettiManager rainManager;

    @BindView(R.id.resource_title)
    TextView resourceTitle;
    private ScaleAnimation shrinkAnim;
    /**
     * Taps since the last reset; picks the hint slot and is reset to 0 after the 101st tap.
     */
    private int clickCount = 0;
    private Random randomizer = new Random();
    private String incomeResourceSet;
    /**
     * Rectangle inside animationSpace where hints are placed, filled lazily on the first tap
     * because the sizes are known only after layout.
     */
    private int maxAreaX;
    private int minAreaX;
    private int minAreaY;
    private int maxAreaY;
    private boolean areaBoundsInitialized;

    private TextView[] textsPool;
    private AnimationSet[] animsPool;
    /**
     * Read at each onResume; manualProductionText is its cached "+ value" label, rebuilt on the
     * first tap after a resume.
     */
    private Amount manualProduction;
    private String manualProductionText;

    @Inject IPlayerLogic playerLogic;
    @Inject CastleExpansionLogic expansionLogic;
    @Inject CastleResourceManager resourceManager;

    public ClickerView(@NonNull Context context) {
        super(context);
        init();
    }

    public ClickerView(
        @NonNull Context context,
        @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClickerView(
        @NonNull Context context,
        @Nullable AttributeSet attrs,
        @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Injection has to come before the dimension reads below, which go through resourceManager.
     */
    private void init() {
        if (!isInEditMode()) {
            Injector.get().inject(this);
        }

        // Inflating and binding come first so the bound views exist for the touch listener and the
        // hint pool.
        inflate(getContext(), R.layout.clicker_view, this);
        ButterKnife.bind(this);
        size = resourceManager.getResources()
                              .getDimensionPixelSize(R.dimen.big_confetti_size);

        velocitySlow = resourceManager.getResources()
                                      .getDimensionPixelOffset(R.dimen.default_velocity_slow);
        velocityNormal = resourceManager.getResources()
                                        .getDimensionPixelOffset(R.dimen.default_velocity_normal);
        velocityFast = resourceManager.getResources()
                                      .getDimensionPixelOffset(R.dimen.default_velocity_fast);
        resourceAnimationView.setOnTouchListener(this);

        // Scales the image to 95% around its centre for 100 ms, then one reverse repeat brings it
        // back, a 200 ms press pulse.
        shrinkAnim = new ScaleAnimation(1, 0.95f, 1, 0.95f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        shrinkAnim.setDuration(100);
        shrinkAnim.setRepeatCount(1);
        shrinkAnim.setRepeatMode(Animation.REVERSE);

        textsPool = new TextView[animationPoolSize];
        animsPool = new AnimationSet[animationPoolSize];

        // Each slot pairs a white 18 sp TextView in animationSpace with a 2000 ms set that moves
        // it up 200 px while fading to transparent; fillAfter keeps the hint invisible at the end
        // until the slot is reused.
        for (int i = 0; i < animationPoolSize; i++) {
            textsPool[i] = new TextView(getContext());
            textsPool[i].setTextColor(Color.WHITE);
            textsPool[i].setTextSize(18);
            animationSpace.addView(textsPool[i]);

            AnimationSet bonusAnim = new AnimationSet(true);
            Animation trAnimation = new TranslateAnimation(0, 0, 0, -200);
            trAnimation.setDuration(2000);
            bonusAnim.addAnimation(trAnimation);
            Animation anim = new AlphaAnimation(1.0f, 0.0f);
            anim.setDuration(2000);
            bonusAnim.addAnimation(anim);
            bonusAnim.setFillAfter(true);

            animsPool[i] = bonusAnim;
        }
    }

    /**
     * initializeResource must have run first, since incomeResourceSet is read here and in
     * the layout callback.
     */
    public void onResume() {
        // Registers this view so timeElapsed is called on each tick of the expansion logic.
        expansionLogic.addTimeListener(this);
        // The bitmap and the rain need measured view sizes, so they are built on the next global
        // layout; the listener removes itself, so it runs once for each onResume.
        resourceAnimationView.getViewTreeObserver()
                             .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                 @Override
                                 public void
                                 onGlobalLayout() {
                                     resourceAnimationView.getViewTreeObserver()
                                                          .removeOnGlobalLayoutListener(this);

                                     int size = resourceManager.getResources()
                                                               .getDimensionPixelSize(R.dimen.big_confetti_size);

                                     // Decodes the resource's active drawable and scales it,
                                     // without filtering, to a size-by-size square shared by every
                                     // confetto.
                                     bitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(resourceManager.getResources(), resourceManager.getActiveDrawableResource(incomeResourceSet)), size, size, false);

                                     Amount income = playerLogic.getPlayer()
                                                                .getIncome(incomeResourceSet);
                                     // Example: income.size() 4 gives emission floor(6.0) = 6 and
                                     // blowRate 4; 25 gives 37, clamped to 30; 0 gives 0, raised
                                     // to 1.
                                     emissionRate = (int) Math.floor(income.size() * 1.5);
                                     blowRate = income.size();
                                     if (emissionRate > 30) {
                                         emissionRate = 30;
                                     }
                                     if (emissionRate < 1) {
                                         emissionRate = 1;
                                     }

                                     // No initial pieces and an effectively endless emission make
                                     // a steady rain rather than a burst, until onPause ends it.
                                     rainManager = getConfettiManager().setNumInitialCount(0)
                                                         .setEmissionDuration(Long.MAX_VALUE)
                                                         .setEmissionRate(emissionRate)
                                                         .setTouchEnabled(false)
                                                         .animate();
                                 }
                             });

        // The cast requires the player to be a CastlePlayerState.
        CastlePlayerState castlePlayer = (CastlePlayerState) playerLogic.getPlayer();
        // A producer not bought yet (its map area can still be tapped) has neither an income nor a
        // held amount of its resource: hold it at zero, so manual production and taps work.
        castlePlayer.addNewResource(incomeResourceSet);
        // Read only after addNewResource, and the cached label is cleared so the next tap rebuilds
        // it from this value.
        manualProduction = castlePlayer.getManualProduction(incomeResourceSet);
        manualProductionText = null;
    }

    public void onPause() {
        // Stops ticks; the rain is ended only if the layout callback has already created it.
        expansionLogic.removeTimeListener(this);
        if (rainManager != null) {
            rainManager.terminate();
        }
    }

    /**
     * Stores the resource key used by onResume, the ticks and the taps, sets the title from it,
     * and loads its stack image with a transparent placeholder.
     */
    public void initializeResource(String incomeResourceSet) {
        this.incomeResourceSet = incomeResourceSet;
        resourceTitle.setText(TextUtils.namify(incomeResourceSet));
        Picasso.with(getContext())
               .load(resourceManager.getStackResource(incomeResourceSet))
               .placeholder(R.drawable.transparent)
               .fit()
               .into(resourceImage);
    }

    @Override
    public Confetto
    generateConfetto(Random random) {
        // Every piece reuses the single bitmap built in the layout callback.
        return new BitmapConfetto(bitmap);
    }

    @Override
    public void timeElapsed() {
        // Posts the refresh to the UI thread so the view is touched there whichever thread calls
        // timeElapsed.
        HandlerUtils.runOnUiThread(elapsedRunnable);
    }

    protected Runnable elapsedRunnable = new Runnable() {
        @Override
        public void run() {
            // Shows the player's current amount of the resource, passing 800 as the animation
            // argument.
            resourceAmount.setAmount(playerLogic.getPlayer()
                                                .getAmount(incomeResourceSet), 800);
        }
    };

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_UP does anything, but every event is consumed because the method always
        // returns true.
        int action = event.getAction();

        // Coordinates are relative to resourceAnimationView, the view the listener is attached to.
        int evX = (int) event.getX();
        int evY = (int) event.getY();

        switch (action) {
            case MotionEvent.ACTION_UP:
                resourceImage.startAnimation(shrinkAnim);
                // Cycles through every hint slot.
                int index = clickCount % animationPoolSize;

                TextView currentHint = textsPool[index];
                if (!areaBoundsInitialized) {
                    setAreaBounds();
                }

                // Built from the manualProduction read at the last onResume.
                if (manualProductionText == null) {
                    // Example: a manual production whose full value text is "5" gives the label "+
                    // 5".
                    manualProductionText = "+ " + manualProduction.getFullValueText();
                }

                playerLogic.getPlayer()
                           .addBonus(incomeResourceSet, manualProduction);

                // Refreshes the display at once instead of waiting for the next tick.
                timeElapsed();

                // Example: animationSpace 1000x400 gives x in [200, 700) and y in [300, 380); each
                // range must be positive, since nextInt rejects a bound of zero or less.
                int posX = randomizer.nextInt(maxAreaX - minAreaX) + minAreaX;
                int posY = randomizer.nextInt(maxAreaY - minAreaY) + minAreaY;

                currentHint.setX(posX);
                currentHint.setY(posY);
                currentHint.setText(manualProductionText);
                currentHint.startAnimation(animsPool[index]);

                if (resourceSplashBounds == null) {
                    // Example: a 300x300 view tapped at (100, 50) gives bounds (-200, -250, 400,
                    // 350), one view size around the tap.
                    resourceSplashBounds = new Rect(
                        evX - resourceAnimationView.getWidth(),
                        evY - resourceAnimationView.getHeight(),
                        resourceAnimationView.getWidth() + evX,
                        resourceAnimationView.getHeight() + evY);
                }

                // A one-shot burst: blowRate pieces at once, no further emission, each living 1000
                // ms, fading out and spinning, with speeds from 0 to velocityFast.
                new ConfettiManager(getContext(), this, new ConfettiSource(evX, evY), resourceAnimationView)
                    .setTTL(1000)
                    .setBound(resourceSplashBounds)
                    .setVelocityX(0, velocityFast).setVelocityY(0, velocityFast)
                    .enableFadeOut(Utils.getDefaultAlphaInterpolator())
                    .setInitialRotation(180, 180)
                    .setRotationalAcceleration(360, 180)
                    .setTargetRotationalVelocity(360)
                    .setNumInitialCount(blowRate).setEmissionDuration(0)
                    .animate();

                // Every 101 taps a collection is requested and the counter starts over; the slot
                // cycle continues from 0.
                clickCount++;
                if (clickCount > 100) {
                    System.gc();
                    clickCount = 0;
                }
        }

        return true;
    }

    /**
     * Source is a line just above the top edge and as wide as the view, so the rain enters from
     * above; the width is read on each call, so this needs a laid-out view.
     */
    private ConfettiManager
    getConfettiManager() {
        int width = resourceAnimationView.getWidth();
        ConfettiSource confettiSource = new ConfettiSource(0, -size, width, -size);
        return new ConfettiManager(getContext(), this, confettiSource, resourceAnimationView)
                   .setVelocityX(0, velocitySlow)
                   .setVelocityY(velocityNormal, velocitySlow)
                   .setRotationalVelocity(180, 90)
                   .setTouchEnabled(true);
    }

    /**
     * Example: animationSpace 1000x400 gives x 200..700 and y 300..380, the lower middle of the
     * space.
     */
    private void setAreaBounds() {
        minAreaX = (int) (animationSpace.getWidth() * 0.2);
        maxAreaX = (int) (animationSpace.getWidth() * 0.7);
        minAreaY = (int) (animationSpace.getHeight() * 0.75);
        maxAreaY = (int) (animationSpace.getHeight() * 0.95);
        areaBoundsInitialized = true;
    }
}
