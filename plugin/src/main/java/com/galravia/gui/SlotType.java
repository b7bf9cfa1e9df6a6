package com.galravia.gui;

/**
 * GUI slots are locked menu entries; INVENTORY slots take items dragged onto them.
 */
public enum SlotType {
    GUI, INVENTORY
}
