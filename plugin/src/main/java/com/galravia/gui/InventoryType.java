package com.galravia.gui;

/**
 * INVENTORY lets drags through; GUI is a locked menu.
 */
public enum InventoryType {
    INVENTORY, GUI
}
