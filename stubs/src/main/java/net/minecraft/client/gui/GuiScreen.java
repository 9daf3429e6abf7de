// Stand-in for the host (Minecraft 1.7.10, Forge, FML): see README.md
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderItem;

public class GuiScreen extends Gui {
	protected static RenderItem field_146296_j = new RenderItem();
	public Minecraft field_146297_k;
	public int field_146294_l, field_146295_m;
	protected List field_146292_n = new ArrayList();
	protected FontRenderer field_146289_q;

	public void func_146280_a(Minecraft mc, int width, int height) {
		field_146297_k = mc;
		// Each screen gets a fresh FontRenderer here, whereas the game hands over the client's
		// shared one.
		field_146289_q = new FontRenderer();
		field_146294_l = width;
		field_146295_m = height;
		field_146292_n.clear();
		func_73866_w_();
	}

	public void func_73866_w_() {}

	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		for (Object button : field_146292_n)
			((GuiButton) button).func_146112_a(field_146297_k, mouseX, mouseY);
	}

	protected void func_73864_a(int mouseX, int mouseY, int button) {
		if (button == 0)
			for (Object b : new ArrayList(field_146292_n))
				if (((GuiButton) b).func_146116_c(field_146297_k, mouseX, mouseY))
					func_146284_a((GuiButton) b);
	}

	protected void func_146286_b(int mouseX, int mouseY, int which) {}

	protected void func_146284_a(GuiButton button) {}
}
