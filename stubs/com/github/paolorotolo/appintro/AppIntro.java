/*
 * Unlike the AppIntro library, this stub lays out only a pager and two plain buttons, with no page
 * indicator or transition animation. Next and Done are also one button here, its label switched by
 * updateNextButton.
 */
package com.github.paolorotolo.appintro;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AppIntro library's intro activity: the added slides in a pager, a Skip button
 * and a Next button that reads Done on the last slide.
 */
public class AppIntro extends AppCompatActivity {
    public final List<Fragment> slides = new ArrayList<>();
    public ViewPager pager;
    public Button skipButton;
    public Button nextButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return slides.get(position);
            }

            @Override
            public int getCount() {
                return slides.size();
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateNextButton();
            }
        });
        skipButton = new Button(this);
        skipButton.setText("Skip");
        skipButton.setOnClickListener(v -> onSkipPressed(currentSlide()));
        nextButton = new Button(this);
        nextButton.setOnClickListener(v -> {
            if (pager.getCurrentItem() < slides.size() - 1) {
                pager.setCurrentItem(pager.getCurrentItem() + 1);
            } else {
                onDonePressed(currentSlide());
            }
        });
        LinearLayout bar = new LinearLayout(this);
        bar.addView(skipButton);
        bar.addView(new View(this), new LinearLayout.LayoutParams(0, 0, 1));
        bar.addView(nextButton);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(pager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(bar);
        setContentView(root);
    }

    public void addSlide(Fragment _slide) {
        slides.add(_slide);
        pager.getAdapter().notifyDataSetChanged();
        updateNextButton();
    }

    public void showSkipButton(boolean _show) {
        skipButton.setVisibility(_show ? View.VISIBLE : View.INVISIBLE);
    }

    /** Called by Done on the last slide; does nothing unless overridden. */
    public void onDonePressed(Fragment currentSlide) {
    }

    /** Called by Skip; does nothing unless overridden. */
    public void onSkipPressed(Fragment currentSlide) {
    }

    public Fragment currentSlide() {
        return slides.isEmpty() ? null : slides.get(pager.getCurrentItem());
    }

    public void updateNextButton() {
        nextButton.setText(pager.getCurrentItem() < slides.size() - 1 ? "Next" : "Done");
    }
}
