/*
 * Displays a note-style annotation and opens a popup window with its text. The constructor records
 * whether the annotation dictionary has "AP" and "Popup" entries, and these two flags decide
 * bounds, shape, hit testing, appearance and popup placement. Without "AP" the view draws a
 * built-in icon content stream in the annotation colour. Pointer callbacks set popupState, which
 * NoteAppearanceProvider reads. onPointMove opens a NotePopupWindow that togglePopup builds once,
 * places in screen coordinates and fills from "Contents" and "T".
 */
package com.adobe.acrobat.gui;

import com.adobe.acrobat.annot.AnnotColor;
import com.adobe.acrobat.annot.AnnotRect;
import com.adobe.acrobat.annot.FormAppearance;
import com.adobe.acrobat.content.PdfObjectList;
import com.adobe.acrobat.geometry.BoundingQuad;
import com.adobe.acrobat.geometry.DoublePoint;
import com.adobe.acrobat.geometry.Transform;
import com.adobe.acrobat.geometry.TransformException;
import com.adobe.acrobat.io.ByteArraySource;
import com.adobe.acrobat.io.PageState;
import com.adobe.acrobat.objstore.IndirectReference;
import com.adobe.acrobat.objstore.PdfArray;
import com.adobe.acrobat.objstore.PdfDict;
import com.adobe.acrobat.objstore.PdfObject;
import com.adobe.acrobat.objstore.ResolvedIndirect;
import com.adobe.acrobat.objstore.StreamSource;
import com.adobe.acrobat.text.StringCodec;
import com.adobe.pe.awt.MouseHandler;
import com.adobe.pe.awt.RectProperty;
import com.adobe.pe.display.Appearance;
import com.adobe.pe.display.AppearanceProperty;
import com.adobe.pe.property.BooleanProperty;
import com.adobe.pe.property.StringProperty;
import com.adobe.pe.task.Scope;
import com.adobe.pe.task.TaskContext;
import com.adobe.pe.util.PeUtils;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

final class NoteAnnotationView extends AnnotationView
  implements MouseHandler
{
  /**
   * Fixed at construction; an "AP" entry added to the dictionary later is not noticed.
   */
  private boolean hasAppearance;
  /**
   * True when the annotation dictionary has a "Popup" entry. The popup then keeps the inherited
   * bounds and shape and is placed at the popup's own "Rect".
   */
  private boolean isPopup;
  private StringProperty textProvider;
  private NotePopupWindow popupWindow;
  private Frame frame;
  /**
   * Package-visible because NoteAppearanceProvider reads it and PopupWindowCloseListener clears
   * it.
   */
  BooleanProperty popupState = new BooleanProperty(false);
 
  /**
   * The 20x24 box the icon content stream draws in, also used as the form's bounding box.
   */
  private static final Rectangle iconBounds = new Rectangle(0, 0, 20, 24);
  
  NoteAnnotationView(final DocumentContext context, final String type, final IndirectReference obj, final Scope scope)
  {
    super(context, obj, scope);
    PdfDict annot = obj.resolveStream(scope);
    hasAppearance = annot.containsKey("AP");
    isPopup = annot.containsKey("Popup");
  }
  
  /**
   * Keeps the inherited origin but, unless isPopup, forces the size to the icon plus one pixel, so
   * bounds at (300,100) become 21x25 whatever the annotation's "Rect" says.
   */
  protected final Rectangle computeBounds(final Scope scope)
  {
    Rectangle bnds = super.computeBounds(scope);
    if (!isPopup) {
      bnds.width = (iconBounds.width + 1);
      bnds.height = (iconBounds.height + 1);
    }
    return bnds;
  }
  
  /**
   * Non-popup shapes take the device-space icon bounds back through the inverted view transform,
   * so the shape matches the fixed-size icon at any zoom.
   */
  protected final BoundingQuad createShape(final Scope scope)
  {
    BoundingQuad result = null;
    if (isPopup)
    {
      result = super.createShape(scope);
    }
    else
    {
      Transform t = getTransform(scope).invert();
      Rectangle bnds = computeBounds(scope);
      result = new BoundingQuad(bnds).transform(t);
    }
    return result;
  }
  
  /**
   * With an "AP" entry the inherited appearance is used; otherwise a form appearance is built from
   * the icon stream below.
   */
  protected final Appearance createAppearance(final Scope scope, final String type)
  {
    if (hasAppearance) {
      return super.createAppearance(scope, type);
    }
    Color clr = getColor(scope);
    
    // Colour channels are scaled to 0..1 for the "rg" fill operator: yellow (255,255,0) gives "1.0
    // 1.0 0.0".
    String cl = clr.getRed() / 255.0D + " " + clr.getGreen() / 255.0D + " " + clr.getBlue() / 255.0D;
    
    // Content stream drawing the note icon, filled with the annotation colour
    String content = "q 0.5 g 0.75 G 0 i 4 M 2.0938 18.2158 m 2.0938 0.5 l 12.0962 0.5 l 17.1577 5.5615 l 17.1577 18.2158 l 2.0938 18.2158 l h B " + cl + " rg 0 G 0.5 19.8096 m 0.5 2.0938 l 10.5024 2.0938 l 15.564 7.1553 l 15.564 19.8096 l 0.5 19.8096 l h B 10.46 2.1338 m 10.46 7.167 l 15.5225 7.208 l S 4.0537 15.9824 m 12.0537 15.9824 l S 4.0537 12.9824 m 12.0537 12.9824 l S 4.0537 9.9824 m 8.9912 9.9824 l S Q";
    
    // The content is turned into bytes and wrapped as a stream that covers all of them, with an
    // empty resource dictionary.
    PageState grammar = new ByteArraySource(StringCodec.toBytes(content));
    StreamSource ss = new StreamSource(grammar, 0, grammar.getLength());
    
    String[] keys = new String[0];
    PdfObject[] values = new PdfObject[0];
    PdfDict dict = new PdfDict(keys, values);
    
    ResolvedIndirect sc = new ResolvedIndirect(null, dict);
    
    PdfObjectList obj = new PdfObjectList(sc, ss, null);
    
    // The placement quad is the icon shape and the form's bounding box is iconBounds, so the icon
    // is drawn at the note's position in the icon's size.
    BoundingQuad bounds = createShape(scope);
    Transform matrix = getTransform(scope);
    Transform na = Transform.identity();
    
    BoundingQuad bbox = new BoundingQuad(iconBounds);
    
    return new FormAppearance(matrix, bounds, obj, na, bbox);
  }
  
  /**
   * Does the same as dispose, so a popup still open when the view is collected is closed.
   */
  public final synchronized void finalize()
  {
    if (popupWindow != null)
    {
      popupWindow.dispose();
      popupWindow = null;
    }
  }
  
  public final Cursor getCursor()
  {
    return Cursor.getDefaultCursor();
  }
  
  /**
   * Without "AP" the icon is hit exactly when flags has either of the 0x18 bits set.
   */
  protected final boolean hitTest(final int flags, final Scope scope)
  {
    if (hasAppearance) {
      return super.hitTest(flags, scope);
    }
    if ((flags & 0x18) == 0) {
      return false;
    }
    return true;
  }
  
  /**
   * Built once and cached.
   */
  public final StringProperty getTextProvider()
  {
    if (textProvider == null) {
      textProvider = new NoteTitleProvider(this);
    }
    return textProvider;
  }
  
  /**
   * Both providers are created on first use and cached in inherited fields.
   */
  public final RectProperty getBoundsProvider()
  {
    if (boundsProvider == null) {
      boundsProvider = new NoteBoundsProvider(this);
    }
    return boundsProvider;
  }
  
  public final AppearanceProperty getStateProvider()
  {
    if (stateProvider == null) {
      stateProvider = new NoteAppearanceProvider(this);
    }
    return stateProvider;
  }
  
  /**
   * Reads the annotation's "C" entry through AnnotColor and uses yellow when it is absent.
   */
  private Color getColor(final Scope scope)
  {
    PdfDict annotDict = annotRef.resolveStream(scope);
    if (annotDict.containsKey("C")) {
      return AnnotColor.of(annotDict.getValue("C").asIndirect()).getValue(scope).toColor();
    }
    return Color.yellow;
  }
  
  /**
   * Does nothing when no popup was ever created.
   */
  public final synchronized void dispose()
  {
    if (popupWindow == null) {
      return;
    }
    popupWindow.dispose();
    popupWindow = null;
  }
  
  public final void onActivate(TaskContext context)
  {
    popupState.setValue(context, false);
  }
  
  /**
   * popupState becomes true only when the press lands inside the current bounds; drainLocks then
   * runs the pending work in the context.
   */
  public final void onPointPress(TaskContext aContext, Point aPnt)
  {
    Rectangle box = getBoundsProvider().getValue(aContext);
    popupState.setValue(aContext, box.contains(aPnt));
    aContext.drainLocks();
  }
  
  public final boolean isSelectable()
  {
    return true;
  }
  
  /**
   * Any AWT mouse event delivered here sets popupState.
   */
  public final void onMouse(TaskContext context, MouseEvent evt)
  {
    popupState.setValue(context, true);
  }
  
  /**
   * Clears popupState and then acts only when the point is inside the bounds. It returns early if
   * the popup is already showing, so togglePopup is reached only when the popup is absent or
   * hidden, and this method therefore only ever shows it. Without a transform, or if inverting it
   * fails, the popup is still toggled.
   */
  public final void onPointMove(TaskContext context, Point aPnt)
  {
    popupState.setValue(context, false);
    Rectangle bounds = getBoundsProvider().getValue(context);
    if (bounds.contains(aPnt))
    {
      if (popupWindow != null && popupWindow.isVisible()) {
        return;
      }
      Transform matrix;
      if ((matrix = documentContext.transformProperty.getValue(context)) == null)
      {
        togglePopup(context);
        return;
      }
      try
      {
        matrix = matrix.invert();
        BoundingQuad fullBounds = AnnotRect.of(annotRef).getValue(context);
        // Point relative to the annotation's top-left corner
        DoublePoint point = new DoublePoint(aPnt).transform(matrix);
        BoundingQuad quad = fullBounds;
        point.x -= quad.getMinX();
        // The y offset is measured down from the top edge: with maxY 700 and point.y 650 it is 50.
        point.y = (quad.getMaxY() - point.y);
        togglePopup(context);
      }
      catch (TransformException exception)
      {
        togglePopup(context);
      }
      return;
    }
  }
  
  /**
   * The first call builds, places and fills the window and adds the close listener. Every later
   * call only flips visibility and keeps the handler's window reference in step.
   */
  private void togglePopup(final TaskContext context)
  {
    PdfDict dict = annotRef.resolveStream(context);
    
    frame = PeUtils.getFrame(documentContext.view.getComponent());
    if (popupWindow == null)
    {
      popupWindow = new NotePopupWindow(PeUtils.getFrame(documentContext.view.getComponent()));
      popupWindow.setTitleColor(getColor(context));
      int left = 0;
      int top = 0;
      int right = 0;
      int bottom = 0;
      BoundingQuad bounds = null;
      if (isPopup)
      {
        // Reads the popup annotation's "Rect" as [x1 y1 x2 y2]. The values are truncated to int
        // and then normalized, so the corner order doesn't matter.
        PdfArray array = dict.getValue("Popup").resolveStream(context).getValue("Rect").resolveArray(context);
        left = (int)array.get(0).resolveFloat(context);
        top = (int)array.get(1).resolveFloat(context);
        right = (int)array.get(2).resolveFloat(context);
        bottom = (int)array.get(3).resolveFloat(context);
        bounds = new BoundingQuad(left, top, right, bottom).normalize();
      }
      else
      {
        bounds = AnnotRect.of(annotRef).getValue(context);
      }
      BoundingQuad scoped = bounds;
      
      // Maps the quad to view pixels with the document transform and then adds the frame's screen
      // location, because a Window's bounds are screen coordinates. The window raises any side
      // below 100 to 100.
      Rectangle scopedBounds = scoped.transform(documentContext.transformProperty.getValue(context)).toEnclosingRectangle();
      Point framePt = frame.getLocationOnScreen();
      scopedBounds.x += framePt.x;
      scopedBounds.y += framePt.y;
      popupWindow.setBounds(scopedBounds);
      
      popupWindow.addWindowListener(new PopupWindowCloseListener(context, this));
      
      // A missing "Contents" or "T" entry leaves an empty string.
      String text = "";
      String title = "";
      if (dict.containsKey("Contents")) {
        text = dict.getValue("Contents").resolveText(context);
      }
      if (dict.containsKey("T")) {
        title = dict.getValue("T").resolveText(context);
      }
      popupWindow.setTitle(title);
      // This only stores the text; PopupTextArea wraps and shows it when the window is next laid
      // out.
      popupWindow.setTextContent(text);
    }
    // Visible becomes hidden with the window reference cleared; hidden becomes shown with the
    // reference set.
    if (popupWindow.isVisible())
    {
      popupWindow.setVisible(false);
      setWindow(null);
    }
    else
    {
      popupWindow.setVisible(true);
      setWindow(popupWindow);
    }
  }
  
  public final boolean isResizable()
  {
    return false;
  }
  
  /**
   * The view itself receives the AWT mouse events.
   */
  public final MouseHandler getAwtHandler()
  {
    return this;
  }
}
