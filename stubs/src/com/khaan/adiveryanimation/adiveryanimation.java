// Stand-in for the adiveryanimation B4A class library (no registry serves it): animates a view in (a 1 s fade-in and scale-up).
package com.khaan.adiveryanimation;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

public class adiveryanimation {

    public String _initialize(BA ba) {
        return "";
    }

    public String _v6(ConcreteViewWrapper view) {
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new AlphaAnimation(0, 1));
        set.addAnimation(new ScaleAnimation(0.5f, 1, 0.5f, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
        set.setDuration(1000);
        view.getObject().startAnimation(set);
        return "";
    }
}
