// Stand-in for Minecraft's TextFieldWidget.
package net.minecraft;

public class class_342 {

    private String text = "";

    public class_342(class_327 renderer, int x, int y, int width, int height, class_2561 message) {
    }

    /**
     * Empty here, so unlike Minecraft, method_1852 never cuts text to a maximum length.
     */
    public void method_1880(int maxLength) {
    }

    public void method_1852(String text) {
        this.text = text;
    }

    public String method_1882() {
        return text;
    }
}
