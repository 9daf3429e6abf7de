/*
 * Draws the screen of a furnace tile held by a ContainerBetterFurnace. A fixed background comes
 * first, then the burn flame, cook arrow, extra storage frames, energy bar and fluid gauge, each
 * drawn only when the tile reports that state or upgrade. Sizes come from the tile's scaled
 * getters and from values the container keeps (energy and fluid stack). The fluid gauge binds the
 * block texture atlas and then rebinds the GUI sheet, so the sprites drawn after it read the right
 * texture. The foreground layer only writes the title and the inventory label.
 */
package at.brinorex.betterfurnaces.gui;

import at.brinorex.betterfurnaces.Const;
import at.brinorex.betterfurnaces.api.LiquidFuels;
import at.brinorex.betterfurnaces.core.TileEntityBetterFurnace;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.item.Item;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;
import net.minecraftforge.fluids.FluidStack;

import org.lwjgl.opengl.GL11;

public class GuiBetterFurnace extends GuiContainer 
{
    private static final ResourceLocation guiTex = new ResourceLocation(Const.tex_folder, Const.tex_gui);
    ContainerBetterFurnace con;

    public GuiBetterFurnace(ContainerBetterFurnace cont)
    {
	super(cont);
	con = cont;
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY)
    {
    	// Uses the tile's name as it is when func_145818_k_ is true, and otherwise passes it
    	// through StatCollector for translation.
    	String s = con.tile.func_145818_k_() ? con.tile.func_145825_b() : StatCollector.func_74838_a(con.tile.func_145825_b());
        // Centres the title by starting at half the panel width minus half the string width.
        this.field_146289_q.func_78276_b(s, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2, 6, 4210752);
        this.field_146289_q.func_78276_b(StatCollector.func_74838_a("container.inventory"), 8, this.field_147000_g - 96 + 2, 4210752);
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
	GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
	field_146297_k.func_110434_K().func_110577_a(guiTex);
	int guiLeft = (field_146294_l - field_146999_f) / 2;
	int guiTop = (field_146295_m - field_147000_g) / 2;
	this.func_73729_b(guiLeft, guiTop, 0, 0, field_146999_f, field_147000_g);

	if (this.con.tile.isBurning()) {
	    // The flame is 12 pixels tall and empties from the top. With burn = 5 the sprite starts at
	    // guiTop + 43 and reads from texture row 7, so only the lower part shows.
	    int burn = this.con.tile.getBurnTimeRemainingScaled(12);

	    this.func_73729_b(guiLeft + 56, guiTop + 36 + 12 - burn, 176, 12
		    - burn, 14, burn + 2);
	}

	int cook = con.tile.getCookProgressScaled(24);

	// The arrow grows from left to right with a width of cook + 1, so a progress of 12 out of 24
	// draws 13 pixels.
	this.func_73729_b(guiLeft + 79, guiTop + 34, 176, 14, cook + 1, 16);

	if (this.con.tile.hasExtraStorage()) {
	    this.func_73729_b(guiLeft + 37, guiTop + 16, 192, 31, 19, 18);
	    this.func_73729_b(guiLeft + 37, guiTop + 52, 192, 31, 19, 18);

	    this.func_73729_b(guiLeft + 132, guiTop + 30, 194, 49, 23, 26);
	}

	if (this.con.tile.hasElectricUpgrade()) {
	    // Like the flame, the energy bar is anchored to the bottom of a 16-pixel box. The level
	    // comes from the container, not the tile.
	    int energy = con.energy;
	    this.func_73729_b(guiLeft + 37, guiTop + 52, 192, 31, 19, 18);

	    this.func_73729_b(guiLeft + 38, guiTop + 53 + 16 - energy, 176,
		    47 - energy, 16, energy);
	}
	
	if(hasLiquidUpgrade(con.tile)){
	    FluidStack fluid = con.getFluidStack();
	    if (fluid != null) {
                    IIcon fIcon = fluid.getFluid().getIcon(fluid);
                    int color = fluid.getFluid().getColor(fluid);
                    // Scales the fill to a 32-pixel gauge, so 3000 of 4000 units gives 24.
                    int fluidHeight = fluid.amount * 32 / con.tile.tank.getCapacity();

                    field_146297_k.func_110434_K().func_110577_a(TextureMap.field_110575_b);
                    GL11.glPushMatrix();
                    GL11.glDisable(GL11.GL_LIGHTING);
                    // Pure white skips tinting, so the current colour stays white. Any other
                    // colour is split into channels, for example 0x3F76E4 gives red 63/255.
                    if(color != 0xFFFFFF) {
                        float red = (color >> 16 & 255) / 255.0F;
                        float green = (color >> 8 & 255) / 255.0F;
                        float blue = (color & 255) / 255.0F;
                        GL11.glColor4f(red, green, blue, 1.0F);
                    }
                    // The gauge is filled with two tiles of at most 16 pixels each. For a height
                    // of 24, the first tile spans guiTop + 54 to + 70 at full icon height. The
                    // second spans + 70 to + 78 using half of the icon, so the fill ends on the
                    // gauge bottom at guiTop + 78.
                    this.renderIcon(guiLeft + 76, guiTop + 46 + 32 - fluidHeight, fIcon, 16, Math.min(fluidHeight, 16), Math.min(fluidHeight, 16) / 16F);
                    if(fluidHeight > 16) {
                        this.renderIcon(guiLeft + 76, guiTop + 46 + 48 - fluidHeight, fIcon, 16, fluidHeight - 16, (fluidHeight - 16) / 16F);
                    }
                    // Resets the tint so that the frame and later drawing are not coloured.
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

                    GL11.glEnable(GL11.GL_LIGHTING);
                    GL11.glPopMatrix();
                }
	    // The atlas bound above is still active here, so the GUI texture is bound again before the
	    // frame is drawn over the fluid.
	    field_146297_k.func_110434_K().func_110577_a(guiTex);
	    this.func_73729_b(guiLeft + 75, guiTop + 45, 176, 49, 18, 34);
	}
    }
    
    /**
     * True when the tile holds any item listed in LiquidFuels.upgrades, and false when that list
     * is empty.
     */
    private boolean hasLiquidUpgrade(TileEntityBetterFurnace tile){
	for(Item item : LiquidFuels.upgrades){
	    if(tile.hasUpgrade(item))
		return true;
	}
	return false;
    }
    
    /**
     * Draws the icon as one w by h quad at the GUI depth. The bottom vertices take v from the icon
     * top plus texh of the icon's height, so a partial tile shows the top part of the icon
     * unstretched instead of squashing the whole image.
     */
    public void renderIcon(int x, int y, IIcon icon, int w, int h, float texh)
{
	Tessellator tessellator = Tessellator.field_78398_a;
        tessellator.func_78382_b();
        tessellator.func_78374_a(x + 0, y + h, field_73735_i, icon.func_94209_e(), icon.func_94206_g() + (icon.func_94210_h() - icon.func_94206_g()) * texh);
        tessellator.func_78374_a(x + w, y + h, field_73735_i, icon.func_94212_f(), icon.func_94206_g() + (icon.func_94210_h() - icon.func_94206_g()) * texh);
        tessellator.func_78374_a(x + w, y + 0, field_73735_i, icon.func_94212_f(), icon.func_94206_g());
        tessellator.func_78374_a(x + 0, y + 0, field_73735_i, icon.func_94209_e(), icon.func_94206_g());
        tessellator.func_78381_a();
}

}
