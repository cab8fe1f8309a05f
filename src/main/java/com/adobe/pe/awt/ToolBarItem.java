/*
 * Base for toolbar entries: stores the group-break value, a label property and, when an icon name
 * is given, three image variants. The full-colour and grayscale icons are loaded by name from
 * icons/default/ and icons/grayscale/. The disabled icon is derived from the grayscale one through
 * a threshold filter, using the toolkit of the component returned by ComponentImages. With a null
 * name all three images stay null, and drawButton then draws no icon.
 */
package com.adobe.pe.awt;

import java.awt.Component;
import java.awt.Image;
import java.awt.image.FilteredImageSource;

import com.adobe.acrobat.util.Resources;
import com.adobe.image.ComponentImages;
import com.adobe.image.ThresholdImageFilter;
import com.adobe.pe.property.StringProperty;

public abstract class ToolBarItem {
	/**
	 * Nonzero makes ToolBar.addItem put group breaks before and after this item.
	 */
	int startsGroup;
	private StringProperty action;
	private StringProperty defaultAction;
	private Image grayImage;
	private Image disabledImage;
	private Image defaultImage;

	public ToolBarItem(final int startsGroup, final StringProperty action,
			final StringProperty defaultAction, final String s) {
		this.startsGroup = startsGroup;
		this.action = action;
		this.defaultAction = action;

		if (s != null) {
			this.defaultImage = Resources.loadImage(new StringBuffer()
					.append("icons/default/").append(s).toString());
			this.grayImage = Resources.loadImage(new StringBuffer()
					.append("icons/grayscale/").append(s).toString());

			Component first = ComponentImages.getFirstComponent();

			// Built from a filtered view of the grayscale image's source, so its pixels follow
			// that image.
			this.disabledImage = first
					.getToolkit()
					.createImage(
							new FilteredImageSource(this.grayImage.getSource(),
									ThresholdImageFilter.INSTANCE));
		}
	}

	public final Image getDefaultImage() {
		return this.defaultImage;
	}

	public final Image getDisabledImage() {
		return this.disabledImage;
	}

	public final Image getGrayImage() {
		return this.grayImage;
	}

	public final StringProperty getDefaultAction() {
		return this.defaultAction;
	}

	public final StringProperty getAction() {
		return this.action;
	}
}
