/*
 * Finds a component that can create an offscreen image and returns blank white images from it.
 * createBlankImage first tries the cached canvas, then each registered component in registration
 * order. It searches containers recursively through createImageFrom, which caches any canvas that
 * succeeds. Components enter and leave the shared static list through registerComponent and
 * unregisterComponent.
 */
package com.adobe.image;

import com.adobe.acrobat.objstore.Linearization;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.ImageProducer;
import java.util.Vector;

/**
 * Creates images through AWT components that were registered earlier.
 * 
 */
public final class ComponentImages {

  /**
   * Registered roots, searched in registration order. Duplicates are allowed, and removal takes
   * out only the first match.
   */
  private static Vector<Component> components = new Vector<Component>();
  /**
   * The last canvas that produced an image. It stays cached even after its component is
   * unregistered.
   */
  private static Canvas canvas = null;

  /**
   * Creates a blank white image of at least 1x1 pixels.
   */
  public static Image createBlankImage(int width, int height) {
      // Example: a 0x5 request becomes 1x5, so createImage is never asked for an empty area.
      width = Math.max(width, 1);
      height = Math.max(height, 1);
       
      Image img = null;

      // A null result here falls through to the registered list.
      if (canvas != null) {
        img = canvas.createImage(width, height);
      }
      
      int i = 0;
      while (img == null && i < components.size()) {
        img = createImageFrom (components.elementAt(i), width, height);
        i++;
      }

      if (img != null) {
        Graphics g = img.getGraphics();
        g.setColor(Color.white);
        g.fillRect(0,0,width,height);
        g.dispose();
      }

      Linearization.assertTrue(img != null);
      return img;
    }

//-------------------------------------------------------------------------------------------

  /**
   * Creates an image from the given image producer.
   */
  public static Image createImage(ImageProducer producer) {
    return Toolkit.getDefaultToolkit().createImage(producer);
  }

//-------------------------------------------------------------------------------------------

  /**
   * Attempts to create an image in the given component or one of its children.
   * A canvas that succeeds is remembered for later calls.
   */

  private static Image createImageFrom(Component component, int width, int height) {

      if (component instanceof Canvas) {
        Image img = component.createImage(width, height);
        if (img != null) {
            canvas = (Canvas) component;
        }
        return img;
      }

      // Frame is itself a Container, so this test must come before the Container branch. A frame
      // is asked directly, and its children are not searched.
      if (component instanceof Frame){
        return component.createImage(width, height);
      }

      // Searches the children depth-first and returns the first non-null image. A canvas found
      // deeper down is cached as a side effect.
      if (component instanceof Container) {
        Container container = (Container) component;
        for (int i=0;i<container.getComponentCount();i++) {
          Image img = createImageFrom(container.getComponent(i), width, height);
          if (img != null) {
              return img;
          }
        }
        return null;
      }

      return null;
  }

//-------------------------------------------------------------------------------------------

  public static Component getFirstComponent() {
      if (components.size() > 0) {
          return components.elementAt(0);
      }
      
      return null;
  }
  
//-------------------------------------------------------------------------------------------

  /**
   * Registers the component for image creation.
   */

  public static void registerComponent(Component component) {
      Linearization.assertTrue(component != null);
      components.addElement(component);
  }

//-------------------------------------------------------------------------------------------

  /**
   * Unregisters the component.
   */

  public static void unregisterComponent(Component component) {
      components.removeElement(component);
  }

//-------------------------------------------------------------------------------------------
}
