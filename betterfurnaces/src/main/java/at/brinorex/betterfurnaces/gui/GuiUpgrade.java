/*
 * Edits the tag of the upgrade item in slot 0 of a ContainerUpgrade, with a layout chosen by
 * con.id. Id 1 shows an Out button, id 2 an In button, ids 3 and 5 show Out, In and Fin buttons,
 * and id 4 shows three colour sliders. Buttons store a byte index in the "Factory" compound, and
 * sliders store an RGB int under "Color". Missing tags are filled with defaults before anything
 * reads them. The mouse handlers remember the button pressed with the left button so its release
 * can be passed on, and sliders call back here while dragging and when finished. previewColor
 * carries the slider colour into the furnace preview drawn each frame.
 */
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

public class GuiUpgrade extends GuiContainer
{
    private static final ResourceLocation guiTex = new ResourceLocation(Const.tex_folder, Const.tex_upgui);
    /**
     * Colour used to tint the preview furnace. Only id 4 screens change it.
     */
    private int previewColor = 0xFFFFFF;
    public ContainerUpgrade con;
    
    /**
     * The button under the cursor at the last left press, cleared on the next left release.
     */
    private GuiButton selectedButton;

    public GuiUpgrade(ContainerUpgrade cont)
    {
	super(cont);
	con = cont;
	// Panel height, used when centring the panel.
	field_147000_g = 94;
	
	// Every later method reads slot 0's stack and its tag. When the slot is empty, the screen
	// instead calls func_71053_j on the player held by con.inv.
	if(!con.func_75139_a(0).func_75216_d()){
	   con.inv.field_70458_d.func_71053_j();
	}
    }

    /**
     * Adds the buttons (and other controls) to the screen in question.
     */
    @Override
    public void func_73866_w_()
    {
        super.func_73866_w_();
        int guiLeft = (field_146294_l - field_146999_f) / 2;
	int guiTop = (field_146295_m - field_147000_g) / 2;
	byte out = 0;
	byte in = 0;
	byte fin = 0;
	ItemStack stack = con.func_75139_a(0).func_75211_c();
	// Writes default tags on a stack that has none, so the reads below find their keys. The id > 2
	// case here covers 3, 5 and higher, because id 4 takes the colour branch.
	if(!stack.func_77942_o()){
	    if(con.id != 4){
		NBTTagCompound nbt = new NBTTagCompound();
		if(con.id == 1)
		    nbt.func_74774_a("Out", (byte)0);
		if(con.id == 2)
		    nbt.func_74774_a("In", (byte)0);
		if(con.id > 2){
		    nbt.func_74774_a("Out", (byte)0);
		    nbt.func_74774_a("In", (byte)0);
		    nbt.func_74774_a("Fin", (byte)0);
		}
	    stack.func_77983_a("Factory", nbt);
	    }
	    else{
		stack.func_77983_a("Color", new NBTTagInt(0xFFFFFF));
	    }
	}
	// Each branch reads back the stored index and labels its button with the translated direction
	// name followed by the name at that index.
	if(con.id == 1){
	    out = stack.func_77978_p().func_74775_l("Factory").func_74771_c("Out");
	    field_146292_n.add(new GuiButton(0, guiLeft + 5, guiTop + 25, 166, 20, 
		    (StatCollector.func_74838_a(Const.name_dirout) + " " + StatCollector.func_74838_a(Const.name_out[out]))));
	}
	else if(con.id == 2){
	    in = stack.func_77978_p().func_74775_l("Factory").func_74771_c("In");
	    field_146292_n.add(new GuiButton(1, guiLeft + 5, guiTop + 47, 166, 20, 
		    (StatCollector.func_74838_a(Const.name_dirin) + " " + StatCollector.func_74838_a(Const.name_in[in]))));
	}
	else if(con.id == 3 || con.id == 5){
	    NBTTagCompound nbt = stack.func_77978_p().func_74775_l("Factory");
	    out = nbt.func_74771_c("Out");
	    in = nbt.func_74771_c("In");
	    fin = nbt.func_74771_c("Fin");
	    field_146292_n.add(new GuiButton(0, guiLeft + 5, guiTop + 25, 166, 20, 
		    (StatCollector.func_74838_a(Const.name_dirout) + " " + StatCollector.func_74838_a(Const.name_out[out]))));
	    field_146292_n.add(new GuiButton(1, guiLeft + 5, guiTop + 47, 166, 20, 
		    (StatCollector.func_74838_a(Const.name_dirin) + " " + StatCollector.func_74838_a(Const.name_in[in]))));
	    // The Fin label takes its value name from name_in, the same list the In button uses.
	    field_146292_n.add(new GuiButton(2, guiLeft + 5, guiTop + 69, 166, 20,
		    (StatCollector.func_74838_a(Const.name_dirfin) + " " + StatCollector.func_74838_a(Const.name_in[fin]))));
	}
	else if(con.id == 4){
	    // Splits the stored colour into three slider fractions, for example 0xFF8000 gives 1.0,
	    // about 0.5 and 0.
	    int color = stack.func_77978_p().func_74762_e("Color");
	    previewColor = color;
	    float r = ((color & 0xFF0000) >> 16) / 255f;
	    float g = ((color & 0x00FF00) >> 8) / 255f;
	    float b = (color & 0x0000FF) / 255f;
	    
	    field_146292_n.add(new GuiBFSlider(3, guiLeft + 5, guiTop + 25, StatCollector.func_74838_a(Const.name_red), r, this));
	    field_146292_n.add(new GuiBFSlider(4, guiLeft + 5, guiTop + 47, StatCollector.func_74838_a(Const.name_green), g, this));
	    field_146292_n.add(new GuiBFSlider(5, guiLeft + 5, guiTop + 69, StatCollector.func_74838_a(Const.name_blue), b,this));
	}
	// Runs after the defaults may have been written, just as it runs after every other tag edit in
	// this class.
	con.func_75142_b();
    }
    
    /**
     * Called by a slider when it is released. Id 3 sets red, id 4 green and any other id blue,
     * each as val times 255 truncated; the other channels keep their stored values. For example, a
     * stored 0xFFFFFF with id 4 and val 0.5 gives green 127 and colour 0xFF7FFF, which goes to
     * both the tag and previewColor.
     */
    protected void finishedSlider(int id, float val){
	ItemStack stack = con.func_75139_a(0).func_75211_c();
	if(!stack.func_77942_o() || !stack.func_77978_p().func_74764_b("Color")){
	    stack.func_77983_a("Color", new NBTTagInt(0xFFFFFF));
	}
	int color = stack.func_77978_p().func_74762_e("Color");
	int r = (color & 0xFF0000) >> 16;
	int g = (color & 0x00FF00) >> 8;
	int b = color & 0x0000FF;
	if(id == 3){
	    r = (int)(val * 255f);
	}
	else if(id == 4){
	    g = (int)(val * 255f);
	}
	else{
	    b = (int)(val * 255f);
	}
	color = (r << 16) | (g << 8) | b;
	stack.func_77983_a("Color", new NBTTagInt(color));
	previewColor = color;
	con.func_75142_b();
    }
    
    @Override
    protected void func_73864_a(int x, int y, int button){
	super.func_73864_a(x, y, button);
	if(button == 0)
	    for(int i = 0; i < field_146292_n.size(); i++){
		GuiButton guiButton = (GuiButton)field_146292_n.get(i);
		
		if(guiButton.func_146116_c(field_146297_k, x, y)){
		    selectedButton = guiButton;
		}
	    }
    }
    
    /**
     * Called while a slider is dragged. It builds the colour the same way as finishedSlider but
     * only updates previewColor, leaving the tag for finishedSlider to write.
     */
    protected void mouseDragged(GuiBFSlider slider){
	ItemStack stack = con.func_75139_a(0).func_75211_c();
	if(!stack.func_77942_o() || !stack.func_77978_p().func_74764_b("Color")){
	    stack.func_77983_a("Color", new NBTTagInt(0xFFFFFF));
	}
	int color = stack.func_77978_p().func_74762_e("Color");
	int r = (color & 0xFF0000) >> 16;
	int g = (color & 0x00FF00) >> 8;
	int b = color & 0x0000FF;
	if(slider.field_146127_k == 3){
	    r = (int)(slider.sliderValue * 255f);
	}
	else if(selectedButton.field_146127_k == 4){
	    g = (int)(slider.sliderValue * 255f);
	}
	else if(selectedButton.field_146127_k == 5){
	    b = (int)(slider.sliderValue * 255f);
	}
	color = (r << 16) | (g << 8) | b;
	previewColor = color;
    }
    
    @Override
    protected void func_146286_b(int x, int y, int which){
	super.func_146286_b(x, y, which);
	// Hands the left release to the remembered button and then forgets it, so a release without an
	// earlier press does nothing.
	if(selectedButton != null && which == 0){
	    selectedButton.func_146118_a(x,y);
	    selectedButton = null;
	}
    }

    @Override
    protected void func_146284_a(GuiButton button) {
	// buttons are identified by their id
	if(button.field_146127_k < 3){
	    ItemStack stack = con.func_75139_a(0).func_75211_c();
	    // Creates an empty Factory compound if needed. A missing byte then reads as 0, so the
	    // first press moves to index 1.
	    if(!stack.func_77942_o() || !stack.func_77978_p().func_74764_b("Factory")){
		NBTTagCompound nbt = new NBTTagCompound();
		stack.func_77983_a("Factory", nbt);
		}
	    NBTTagCompound nbt = stack.func_77978_p().func_74775_l("Factory");
	    if (button.field_146127_k == 0) {
		byte index = nbt.func_74771_c("Out");
		// Steps to the next name and wraps around: with three names, index 2 becomes 3 and is
		// reset to 0. The label is updated before the new index is stored.
		index += 1;
		if (index >= Const.name_out.length)
		    index = 0;
		button.field_146126_j = (StatCollector.func_74838_a(Const.name_dirout)
			+ " " + StatCollector.func_74838_a(Const.name_out[index]));
		nbt.func_74774_a("Out", index);
	    }
	    else if(button.field_146127_k == 1){
		byte index = nbt.func_74771_c("In");
		index += 1;
		if (index >= Const.name_in.length)
		    index = 0;
		button.field_146126_j = (StatCollector.func_74838_a(Const.name_dirin)
			+ " " + StatCollector.func_74838_a(Const.name_in[index]));
		nbt.func_74774_a("In", index);
	    }
	    else if(button.field_146127_k == 2){
		byte index = nbt.func_74771_c("Fin");
		index += 1;
		// Fin wraps on the length of name_in, matching the list its label reads from.
		if (index >= Const.name_in.length)
		    index = 0;
		button.field_146126_j = (StatCollector.func_74838_a(Const.name_dirfin)
			+ " " + StatCollector.func_74838_a(Const.name_in[index]));
		nbt.func_74774_a("Fin", index);
	    }
	    
	    con.func_75142_b();
	}
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
	// The title is the translation of the stack's unlocalized name plus ".name", drawn with its
	// middle at y 14.
	String s = StatCollector.func_74838_a(con.func_75139_a(0).func_75211_c().func_77977_a() + ".name");
	this.field_146289_q.func_78276_b(s, 6, 14 - this.field_146289_q.field_78288_b / 2,
		4210752);
    }
    
    /**
     * True until the first background frame, which repeats the default-tag setup from
     * func_73866_w_ once.
     */
    boolean init = true;

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
	if(init){
	    init = false;
	    ItemStack stack = con.func_75139_a(0).func_75211_c();
	    if(!stack.func_77942_o()){
		if(con.id != 4){
		    NBTTagCompound nbt = new NBTTagCompound();
		    if(con.id == 1)
			nbt.func_74774_a("Out", (byte)0);
		    if(con.id == 2)
			nbt.func_74774_a("In", (byte)0);
		    if(con.id > 2){
			nbt.func_74774_a("Out", (byte)0);
			nbt.func_74774_a("In", (byte)0);
			nbt.func_74774_a("Fin", (byte)0);
		    }
		stack.func_77983_a("Factory", nbt);
		}
		else{
		    stack.func_77983_a("Color", new NBTTagInt(0xFFFFFF));
		}
	    }
	}
	GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
	field_146297_k.func_110434_K().func_110577_a(guiTex);
	int guiLeft = (field_146294_l - field_146999_f) / 2;
	int guiTop = (field_146295_m - field_147000_g) / 2;
	this.func_73729_b(guiLeft, guiTop, 0, 0, field_146999_f, field_147000_g);
	
	// Preview stack of blockbf with metadata 5.
	ItemStack furnace = new ItemStack(BetterFurnaces.instance.blockbf, 1, 5);
	
	if(con.id == 4){
	    // preview the furnace tinted with the colour currently selected
	    ItemBetterFurnace.color = previewColor;
	    field_146296_j.field_77024_a = true;
	    // The preview is drawn at double size, since renderInventoryBlock scales by
	    // RenderBF.scale. Both statics are reset right after the call, which limits the preview
	    // colour and size to this one draw.
	    RenderBF.scale = 2f;
	    // Shifts left from the panel centre by 4 times the scale, which is 8 pixels at scale 2.
	    field_146296_j.func_77015_a(field_146289_q, field_146297_k.field_71446_o, furnace, (field_146999_f / 2 + field_147003_i) - (int)(4f*RenderBF.scale), 112 + field_147009_r);
	    RenderBF.scale = 1f;
	    ItemBetterFurnace.color = 0xFFFFFF;
	}
    }
}
