// Stand-in for Minecraft's Screen.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {

    protected final class_2561 field_22785;
    protected final List<Object> field_22786 = new ArrayList<>();
    protected class_310 field_22787;
    protected int field_22789 = 320;
    protected class_327 field_22793 = new class_327();

    protected class_437(class_2561 title) {
        field_22785 = title;
    }

    protected void method_25426() {
    }

    protected <T> T method_37063(T widget) {
        field_22786.add(widget);
        return widget;
    }

    public void method_25419() {
    }

    /**
     * Empty here, unlike Minecraft's Screen, which renders its added drawable widgets; only a
     * subclass's own drawing reaches the context.
     */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
    }

    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
    }

    public boolean method_25421() {
        return true;
    }
}
