package at.brinorex.betterfurnaces.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;

/**
 * A colour channel slider for GuiUpgrade, as wide as the buttons beside it. sliderValue runs from
 * 0 to 1; the label shows it as 0 to 255.
 */
public class GuiBFSlider extends GuiButton
{
    public float sliderValue;
    public boolean dragging = false;
    private String label;
    private GuiUpgrade parent;

    public GuiBFSlider(int id, int x, int y, String label, float value, GuiUpgrade parent)
    {
        super(id, x, y, 166, 20, label);
        this.label = label;
        this.parent = parent;
        this.sliderValue = value;
        this.updateLabel();
    }

    private void setFromMouse(int mouseX)
    {
        this.sliderValue = Math.max(0F, Math.min(1F, (mouseX - (this.field_146128_h + 4)) / (float) (this.field_146120_f - 8)));
        this.updateLabel();
    }

    private void updateLabel()
    {
        this.field_146126_j = this.label + ": " + (int) (this.sliderValue * 255F);
    }

    // a press sets the value; the parent hears of it when the slider is dragged or released
    @Override
    public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY)
    {
        if (!super.func_146116_c(mc, mouseX, mouseY))
            return false;
        this.setFromMouse(mouseX);
        this.dragging = true;
        return true;
    }

    // called by drawButton every frame while visible
    @Override
    protected void func_146119_b(Minecraft mc, int mouseX, int mouseY)
    {
        if (this.dragging)
        {
            this.setFromMouse(mouseX);
            this.parent.mouseDragged(this);
        }
    }

    @Override
    public void func_146118_a(int mouseX, int mouseY)
    {
        this.dragging = false;
        this.parent.finishedSlider(this.field_146127_k, this.sliderValue);
    }
}
