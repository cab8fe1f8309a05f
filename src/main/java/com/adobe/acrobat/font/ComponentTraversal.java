package com.adobe.acrobat.font;

import com.adobe.acrobat.content.PdfObjectList;
import com.adobe.acrobat.content.PdfWrapper;
import com.adobe.acrobat.geometry.Transform;
import com.adobe.acrobat.objstore.Linearization;
import com.adobe.pe.awt.Refreshable;
import com.adobe.pe.task.TaskContext;
import com.adobe.pe.task.Updater;

import java.awt.Component;
import java.awt.Container;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuComponent;

/**
 * Iterates over the Config2 entries of a PdfObjectList, and applies a task context
 * to AWT component and menu trees.
 * To restart the iteration from the first element, call reset().
 */
public final class ComponentTraversal {

	/** Returns the values of the given Config2 entry. */
	public static double[] getValues(Object component) {
		// Throws ClassCastException unless the object is a Config2.
		return ((Config2)(PdfWrapper)component).getCoordinates();
	}

	public static Transform getTransform(Object component) {
		Config2 tag = (Config2)(PdfWrapper)component;
		Transform T = tag.getPlacement().toTransform();
		return T;
	}

	public static FontMetrics2 getSource(Object component) {
		return ((Config2)(PdfWrapper)component).getGenerator();
	}

	/** @return Name of component. */
	public static String getName(Object component) {
		return ((Config2)(PdfWrapper)component).getLabel();
	}
	
	/** Get the next Config2 element of the list (or null). */
	public final Object next() {
		// Skips non-Config2 elements; index advances past every examined element, so a later call
		// resumes after the one returned.
		while (elements.hasIndex(index)) {
			PdfWrapper element = elements.get(index++);
			if (element instanceof Config2) {
				return element;
			}
		}
		return null;
	}

   /** Reset the iterator to start. */
   public final void reset() {
      index = 0;
   }
	
	/** Creates an iterator across the given list of PdfWrapper objects. */
	ComponentTraversal(PdfObjectList elements) {
		index = 0;
		this.elements = elements;
	}

	/** The list being iterated. */
	private PdfObjectList elements;
	
	/** The index of the next element to examine. */
	private int index;
	
	/**
	 * Leaves elements null, so next throws NullPointerException until a list is set.
	 */
	public ComponentTraversal() {}

	/** Applies the task context to the component and all of its descendants. */
	public static void applyToComponent(TaskContext ctxt, Component component, boolean awtTree) {
		// Any Updater must also be a TaskTarget.
		Linearization.assertTrue(!(component instanceof Updater) || component instanceof Refreshable);
		// The parent receives the context before its children, depth first.
		if (component instanceof Refreshable) ((Refreshable)component).refresh(ctxt, awtTree);
		if (component instanceof Container) {
			Container c = (Container)component;
			int n = c.getComponentCount();
			for (int i = 0; i < n; i++) {
				applyToComponent(ctxt, c.getComponent(i), awtTree);
			}
		}
	}

	/** Applies the task context to the menu component and all of its descendants. */
	public static void applyToMenu(TaskContext ctxt, MenuComponent component, boolean awtTree) {
		Linearization.assertTrue(!(component instanceof Updater) || component instanceof Refreshable);
		if (component instanceof Refreshable) ((Refreshable)component).refresh(ctxt, awtTree);
		// Menu is checked before MenuBar; items of a Menu may themselves be Menus and are visited
		// recursively.
		if (component instanceof Menu) {
			Menu c = (Menu)component;
			int n = c.getItemCount();
			for (int i = 0; i < n; i++) {
				applyToMenu(ctxt, c.getItem(i), awtTree);
			}
		} else if (component instanceof MenuBar) {
			MenuBar c = (MenuBar)component;
			int n = c.getMenuCount();
			for (int i = 0; i < n; i++) {
				applyToMenu(ctxt, c.getMenu(i), awtTree);
			}
		};
	}
}
