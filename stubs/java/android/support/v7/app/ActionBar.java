// Stands in for appcompat-v7's ActionBar (android.support.v7.app): the members the JiaoZi video
// player calls when it enters and leaves full screen.
package android.support.v7.app;

public abstract class ActionBar {
    public abstract void setShowHideAnimationEnabled(boolean enabled);

    public abstract void show();

    public abstract void hide();
}
