package at.brinorex.betterfurnaces.gui;

import at.brinorex.betterfurnaces.Const;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

import org.lwjgl.opengl.GL11;

// Screen of the ore dictionary upgrade: results sharing the slot item's ore name become that item.
public class GuiUpgradeOreDict extends GuiContainer
{
    private final ResourceLocation guiTex;

    public GuiUpgradeOreDict(ContainerUpgradeOreDict cont)
    {
        this(cont, Const.tex_oregui);
    }

    // an upgrade's screen: its background texture, the held upgrade's name and the inventory
    protected GuiUpgradeOreDict(Container cont, String tex)
    {
        super(cont);
        guiTex = new ResourceLocation(Const.tex_folder, tex);
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY)
    {
        // slot 0 shows the held upgrade
        String s = StatCollector.func_74838_a(field_147002_h.func_75139_a(0).func_75211_c().func_77977_a() + ".name");
        this.field_146289_q.func_78276_b(s, 8, 6, 4210752);
        this.field_146289_q.func_78276_b(StatCollector.func_74838_a("container.inventory"), 8, this.field_147000_g - 96 + 2, 4210752);
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
    {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        field_146297_k.func_110434_K().func_110577_a(guiTex);
        this.func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);
    }
}
