// Stand-in for Minecraft's MinecraftClient; its main is a stand-in game that drives ConfigScreen.
package net.minecraft;

import com.drabevo.ConfigScreen;
import com.drabevo.DrabeVo;

public class class_310 {

    static {
        new DrabeVo().onInitializeClient();
    }

    public class_437 field_1755;

    /**
     * Unlike Minecraft's setScreen, this only sets the client field and calls init, without giving
     * the screen its size.
     */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) {
            screen.field_22787 = this;
            screen.method_25426();
        }
    }

    public static void main(String[] args) throws InterruptedException {
        class_310 client = new class_310();
        client.method_1507(new ConfigScreen());
        class_437 screen = client.field_1755;
        screen.method_25394(new class_332(), 0, 0, 0);
        for (int i = 0; i < 2; i++) {
            ((class_342) screen.field_22786.get(i)).method_1852(args[i]);
        }
        ((class_4185) screen.field_22786.get(args.length > 2 ? 3 : 2)).method_25306();
        System.out.println("Screen open: " + (client.field_1755 != null));
        Thread.sleep(1000);
    }
}
