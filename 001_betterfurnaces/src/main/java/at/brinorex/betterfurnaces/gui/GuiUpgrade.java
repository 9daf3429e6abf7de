package at.brinorex.betterfurnaces.gui;

import at.brinorex.betterfurnaces.BetterFurnaces;
import at.brinorex.betterfurnaces.Const;
import at.brinorex.betterfurnaces.core.ItemBetterFurnace;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagInt;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

import org.lwjgl.opengl.GL11;

/**
 * Screen for the upgrade item in slot 0. con.id picks the controls: 1 the Out button, 2 the In
 * button, 3 Out, In and Fin buttons, 4 three color sliders.
 */
public class GuiUpgrade extends GuiContainer {

	private static final ResourceLocation guiTex = new ResourceLocation("betterfurnaces", "textures/gui/GuiUpgrades.png");

	/**
	 * Color drawn in the preview. It stays white until the item's Color tag is read or a slider is
	 * dragged or released.
	 */
	private int tempc = 0xffffff;

	public GuiUpgrade(ContainerUpgrade cont) {
		super(cont);
		con = cont;
		field_147000_g = 94;
		if (!con.func_75139_a(0).func_75216_d())
			con.inv.field_70458_d.func_71053_j();
	}

	public ContainerUpgrade con;
	private GuiButton selectedButton;
	@SuppressWarnings("unchecked")
	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		int k = (this.field_146294_l - this.field_146999_f) / 2;
		int l = (this.field_146295_m - this.field_147000_g) / 2;
		byte out = 0;
		byte in = 0;
		byte fin = 0;
		ItemStack is = con.func_75139_a(0).func_75211_c();
		// Give the item default tags so the reads below always find "Factory" or "Color".
		// Directions start at index 0 and color starts at white.
		if (!is.func_77942_o()) {
			if (con.id < 4) {
				NBTTagCompound nbt = new NBTTagCompound();
				if (con.id == 1) nbt.func_74774_a("Out", (byte) 0);
				if (con.id == 2) nbt.func_74774_a("In", (byte) 0);
				if (con.id == 3) {
					nbt.func_74774_a("Out", (byte) 0);
					nbt.func_74774_a("In", (byte) 0);
					nbt.func_74774_a("Fin", (byte) 0);
				}
				is.func_77983_a("Factory", nbt);
			} else {
				is.func_77983_a("Color", new NBTTagInt(0xffffff));
			}
		}
		if (con.id == 1) {
			// The stored byte indexes Const.name_out directly, so a value outside that array's
			// range throws here.
			out = is.func_77978_p().func_74775_l("Factory").func_74771_c("Out");
			field_146292_n.add(new GuiButton(0, k + 5, l + 25, 166, 20, StatCollector.func_74838_a("gui.brinorex.outdir") + " " + StatCollector.func_74838_a(Const.name_out[out])));
		} else if (con.id == 2) {
			in = is.func_77978_p().func_74775_l("Factory").func_74771_c("In");
			field_146292_n.add(new GuiButton(1, k + 5, l + 47, 166, 20, StatCollector.func_74838_a("gui.brinorex.indir") + " " + StatCollector.func_74838_a(Const.name_in[in])));
		} else if (con.id == 3) {
			NBTTagCompound nbt = is.func_77978_p().func_74775_l("Factory");
			out = nbt.func_74771_c("Out");
			in = nbt.func_74771_c("In");
			fin = nbt.func_74771_c("Fin");
			field_146292_n.add(new GuiButton(0, k + 5, l + 25, 166, 20, StatCollector.func_74838_a("gui.brinorex.outdir") + " " + StatCollector.func_74838_a(Const.name_out[out])));
			field_146292_n.add(new GuiButton(1, k + 5, l + 47, 166, 20, StatCollector.func_74838_a("gui.brinorex.indir") + " " + StatCollector.func_74838_a(Const.name_in[in])));
			// Fin uses the same labels as In, from Const.name_in.
			field_146292_n.add(new GuiButton(2, k + 5, l + 69, 166, 20, StatCollector.func_74838_a("gui.brinorex.findir") + " " + StatCollector.func_74838_a(Const.name_in[fin])));
		} else if (con.id == 4) {
			int color = is.func_77978_p().func_74762_e("Color");
			tempc = color;
			// Unpack 0xRRGGBB into fractions from 0 to 1. For example, 0xFF8000 gives r 1.0, g
			// about 0.50 and b 0.0.
			float r = ((color & 0xFF0000) >> 16) / 255F;
			float g = ((color & 0x00FF00) >> 8) / 255F;
			float b = (color & 0x0000FF) / 255F;
			field_146292_n.add(new GuiBFSlider(3, k + 5, l + 25, StatCollector.func_74838_a("gui.brinorex.red"), r, this));
			field_146292_n.add(new GuiBFSlider(4, k + 5, l + 47, StatCollector.func_74838_a("gui.brinorex.gre"), g, this));
			field_146292_n.add(new GuiBFSlider(5, k + 5, l + 69, StatCollector.func_74838_a("gui.brinorex.blu"), b, this));
		}
		con.func_75142_b();
	}

	/**
	 * Runs when a slider is released and writes one channel back into the item's Color tag. Id 3
	 * is red, 4 is green and any other id is blue.
	 */
	protected void finishedSlider(int id, float value) {
		ItemStack is = con.func_75139_a(0).func_75211_c();
		if (!is.func_77942_o() || !is.func_77978_p().func_74764_b("Color")) is.func_77983_a("Color", new NBTTagInt(0xffffff));
		int color = is.func_77978_p().func_74762_e("Color");
		int r = (color & 0xFF0000) >> 16;
		int g = (color & 0x00FF00) >> 8;
		int b = (color & 0x0000FF);
		// The cast truncates. For example, 0.5 * 255 = 127.5 becomes 127, and 1.0 gives 255.
		if (id == 3) r = (int) (value * 255F);
		else if (id == 4) g = (int) (value * 255F);
		else b = (int) (value * 255F);
		// Repack the channels. For example, r 255, g 128, b 0 gives 0xFF8000.
		color = (r << 16) | (g << 8) | b;
		is.func_77983_a("Color", new NBTTagInt(color));
		tempc = color;
		con.func_75142_b();
	}

	/**
	 * Remember the button under a left click so the release can be sent to it.
	 */
	@Override
	protected void func_73864_a(int x, int y, int button) {
		super.func_73864_a(x, y, button);
		if (button == 0) {
			for (int l = 0; l < this.field_146292_n.size(); ++l) {
				GuiButton guibutton = (GuiButton) this.field_146292_n.get(l);
				if (guibutton.func_146116_c(this.field_146297_k, x, y)) {
					this.selectedButton = guibutton;
				}
			}
		}
	}

	/**
	 * While dragging, the new color goes only to tempc for the preview. The Color channels are
	 * stored in finishedSlider.
	 */
	protected void mouseDragged(GuiBFSlider slider) {
		ItemStack is = con.func_75139_a(0).func_75211_c();
		if (!is.func_77942_o() || !is.func_77978_p().func_74764_b("Color")) is.func_77983_a("Color", new NBTTagInt(0xffffff));
		int color = is.func_77978_p().func_74762_e("Color");
		int r = (color & 0xFF0000) >> 16;
		int g = (color & 0x00FF00) >> 8;
		int b = (color & 0x0000FF);
		if (slider.field_146127_k == 3) r = (int) (slider.sliderValue * 255F);
		else if (selectedButton.field_146127_k == 4) g = (int) (slider.sliderValue * 255F);
		else if (selectedButton.field_146127_k == 5) b = (int) (slider.sliderValue * 255F);
		color = (r << 16) | (g << 8) | b;
		tempc = color;
	}

	@Override
	protected void func_146286_b(int x, int y, int mouseButton) {
		super.func_146286_b(x, y, mouseButton);
		if (this.selectedButton != null && mouseButton == 0) {
			this.selectedButton.func_146118_a(x, y);
			this.selectedButton = null;
		}
	}

	@Override
	protected void func_146284_a(GuiButton guiButton) {
		// Only ids 0 to 2 are direction buttons. Slider ids 3 to 5 are ignored here.
		if (guiButton.field_146127_k < 3) {
			ItemStack is = con.func_75139_a(0).func_75211_c();
			if (!is.func_77942_o() || !is.func_77978_p().func_74764_b("Factory")) is.func_77983_a("Factory", new NBTTagCompound());
			NBTTagCompound nbt = is.func_77978_p().func_74775_l("Factory");
			if (guiButton.field_146127_k == 0) {
				// Each click advances the index by one and wraps to 0 past the last label. For
				// example, with three labels index 2 goes to 0.
				byte newVal = (byte) (nbt.func_74771_c("Out") + 1);
				if (newVal >= Const.name_out.length) newVal = 0;
				guiButton.field_146126_j = StatCollector.func_74838_a("gui.brinorex.outdir") + " " + StatCollector.func_74838_a(Const.name_out[newVal]);
				nbt.func_74774_a("Out", (byte) newVal);
			} else if (guiButton.field_146127_k == 1) {
				byte newVal = (byte) (nbt.func_74771_c("In") + 1);
				if (newVal >= Const.name_in.length) newVal = 0;
				guiButton.field_146126_j = StatCollector.func_74838_a("gui.brinorex.indir") + " " + StatCollector.func_74838_a(Const.name_in[newVal]);
				nbt.func_74774_a("In", (byte) newVal);
			} else if (guiButton.field_146127_k == 2) {
				byte newVal = (byte) (nbt.func_74771_c("Fin") + 1);
				if (newVal >= Const.name_in.length) newVal = 0;
				guiButton.field_146126_j = StatCollector.func_74838_a("gui.brinorex.findir") + " " + StatCollector.func_74838_a(Const.name_in[newVal]);
				nbt.func_74774_a("Fin", (byte) newVal);
			}
			con.func_75142_b();
		}
	}

	@Override
	protected void func_146979_b(int par1, int par2) {
		String s = StatCollector.func_74838_a(con.func_75139_a(0).func_75211_c().func_77977_a() + ".name");
		this.field_146289_q.func_78276_b(s, 6, 14 - this.field_146289_q.field_78288_b / 2, 0x404040);
	}

	/**
	 * Stays true until the first background draw, which applies the tag defaults once more.
	 */
	boolean init = true;

	@Override
	protected void func_146976_a(float par1, int par2, int par3) {
		// On the first frame, give the upgrade item its default NBT if it has none
		if (init) {
			init = false;
			ItemStack is = con.func_75139_a(0).func_75211_c();
			if (!is.func_77942_o()) {
				if (con.id < 4) {
					NBTTagCompound nbt = new NBTTagCompound();
					if (con.id == 1) nbt.func_74774_a("Out", (byte) 0);
					if (con.id == 2) nbt.func_74774_a("In", (byte) 0);
					if (con.id == 3) {
						nbt.func_74774_a("Out", (byte) 0);
						nbt.func_74774_a("In", (byte) 0);
						nbt.func_74774_a("Fin", (byte) 0);
					}
					is.func_77983_a("Factory", nbt);
				} else {
					is.func_77983_a("Color", new NBTTagInt(0xffffff));
				}
			}
		}
		GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
		this.field_146297_k.func_110434_K().func_110577_a(guiTex);
		int k = (this.field_146294_l - this.field_146999_f) / 2;
		int l = (this.field_146295_m - this.field_147000_g) / 2;
		this.func_73729_b(k, l, 0, 0, this.field_146999_f, this.field_147000_g);
		ItemStack furnace = new ItemStack(BetterFurnaces.instance.blockbf, 1, 5);
		if (con.id == 4) {
			// Preview the furnace in the currently chosen color at double size
			ItemBetterFurnace.color = tempc;
			field_146296_j.field_77024_a = true;
			RenderBF.scale = 2F;
			// The x position is shifted left by scale * 4, which is 8 pixels at scale 2.
			field_146296_j.func_77015_a(field_146289_q, field_146297_k.field_71446_o, furnace, field_147003_i + (field_146999_f / 2) - (int) (RenderBF.scale * 4F), field_147009_r + 112);
			RenderBF.scale = 1F;
			ItemBetterFurnace.color = 0xffffff;
		}
	}
}
