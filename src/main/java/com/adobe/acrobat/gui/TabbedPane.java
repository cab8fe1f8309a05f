/*
 * Shows a bar of tab buttons above a card area where only one page is visible. addTab registers a
 * TabButton and its page under the same name, and a tab is selected either by name through
 * selectTab or by a TabEvent that a button sends. Selecting deselects the previous button, records
 * the new one and shows the matching card. paint draws a raised frame around the card area and
 * blends the selected tab into its top edge.
 */
package com.adobe.acrobat.gui;

import com.adobe.pe.awt.PaintContainer;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.TextField;
import java.util.Enumeration;
import java.util.Hashtable;

public class TabbedPane extends PaintContainer implements TabContainer {
   private TabButton selected;
   private Container cards;
   private CardLayout cardLayout;
   private Container tabBar;
   private Hashtable tabsByName;
   private Insets insets;

   public TabbedPane() {
      insets = new Insets(1, 1, 1, 1);
      this.setLayout(new BorderLayout());
      this.tabsByName = new Hashtable();
      this.tabBar = new Panel();
      this.tabBar.setLayout(new TabLayout());
      this.cards = new PaintContainer();
      // Keeps a 25-pixel horizontal and 45-pixel vertical margin around every page.
      this.cardLayout = new CardLayout(25, 45);
      this.cards.setLayout(this.cardLayout);
      this.add(this.tabBar, "North");
      this.add(this.cards, "Center");
   }

   public final void addTab(String name, Component component) {
      TabButton button = new TabButton(name);
      this.tabBar.add(name, button);
      button.setTabContainer(this);
      this.cards.add(name, component);
      // The interned name is the key, but selectTab matches button labels instead of looking the
      // key up.
      this.tabsByName.put(name.intern(), button);
      this.tabBar.invalidate();
   }

   /**
    * Validates the tab bar first so TabLayout has placed the buttons before this container lays
    * out the bar and the cards.
    */
   public void doLayout() {
      this.tabBar.validate();
      super.doLayout();
   }

   /**
    * A fixed 1-pixel inset on every side, the space left for the frame drawn in paint.
    */
   public Insets getInsets() {
      return this.insets;
   }

   public static void main(String[] args) {
      Container panelOne = new Panel(new FlowLayout());
      panelOne.add(new Button("button one"));
      panelOne.add(new Label("hi there!"));
      Container panelTwo = new Panel(new FlowLayout());
      panelTwo.add(new Button("button"));
      panelTwo.add(new TextField("hi there!"));
      TabbedPane pane = new TabbedPane();
      pane.addTab("Tab One", new Label("First tab - 1"));
      pane.addTab("Tab Two", panelOne);
      pane.addTab("Tab Three", panelTwo);
      pane.selectTab("Tab One");
      Frame frame = new Frame("Test Tabs");
      frame.setLayout(new BorderLayout());
      frame.add(pane, "Center");
      frame.addWindowListener(new CloseListener());
      frame.setSize(500, 500);
      frame.show();
   }

   /**
    * A tab must be selected before painting, because the selected button's bounds are read.
    * Example: a 500x500 pane with a 30-pixel tab bar gets a frame at (1,31) of size 497x467.
    */
   public void paint(Graphics graphics) {
      int width = this.getSize().width;
      int height = this.getSize().height;
      int tabBarHeight = this.tabBar.getSize().height;
      graphics.setColor(this.getBackground());
      graphics.draw3DRect(1, tabBarHeight + 1, width - 3, height - tabBarHeight - 3, true);
      Rectangle bounds = this.selected.getBounds();
      graphics.setColor(this.getBackground());
      // Redraws the frame's top edge under the selected tab in the background color, so that tab
      // looks joined to its page.
      graphics.drawLine(bounds.x + 2, tabBarHeight + 1, bounds.x + bounds.width - 1, tabBarHeight + 1);
      graphics.setColor(this.getBackground().darker());
      graphics.drawLine(bounds.x + bounds.width - 1, tabBarHeight + 1, bounds.x + bounds.width - 1, tabBarHeight + 1);
      graphics.setColor(this.getForeground());
      super.paint(graphics);
   }

   public final void selectTab(String name) {
      Enumeration keys = this.tabsByName.keys();

      TabButton found = null;
      while(keys.hasMoreElements()) {
         TabButton button = (TabButton)this.tabsByName.get(keys.nextElement());
         if(button.getLabel().equals(name)) {
            found = button;
            break;
         }
      }

      if(found != null) {
         this.onTabSelected(new TabEvent(found));
      }
   }

   public final void onTabSelected(TabEvent event) {
      TabButton source = (TabButton)event.getSource();
      // Selecting the tab that is already selected does not deselect it.
      if(this.selected != null && source != this.selected) {
         this.selected.deselect();
      }

      this.selected = source;
      this.repaint();
      // The card is found by the button's label; addTab registers each card under the name its
      // button was built with.
      this.cardLayout.show(this.cards, this.selected.getLabel());
   }
}
