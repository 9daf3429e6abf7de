package at.brinorex.betterfurnaces.gui;

import at.brinorex.betterfurnaces.Const;

// Screen of the upgrade package: three slots for the upgrades it runs.
public class GuiUpgradePackage extends GuiUpgradeOreDict
{
    public GuiUpgradePackage(ContainerUpgradePackage cont)
    {
        super(cont, Const.tex_packgui);
    }
}
