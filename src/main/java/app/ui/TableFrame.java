/*
 * Shows one page of a table in a Swing window: three header fields and ten item rows of key, value
 * and extra text, filled from static arrays in TableParser starting at AppLoader.pageStart and
 * laid out on one GridBagLayout panel inside a scroll pane. The constructor takes all its input
 * from static fields of AppSettings, AppLoader and TableParser, so callers must set those,
 * pageStart included, before building a frame. Edits in the 33 grid cells set
 * AppSettings.textChanged through the document listener methods, and actionPerformed checks that
 * flag to decide whether to save before paging, searching or going back. Paging, and a confirm
 * that passes the usage check, do not refresh this window; they change the shared static state,
 * build a new TableFrame and call FrameHider.hideAndDisposeFrames. Cell edits reach TableParser
 * only on confirm or cancel.
 */
package app.ui;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

// 表格显示窗口
public final class TableFrame extends JFrame implements ActionListener, ItemListener, DocumentListener
{
	/**
	 * Every button that gets a listener uses this frame as its ActionListener, and actionPerformed
	 * tells them apart by comparing event.getSource() with these fields by reference. The fields
	 * must therefore keep the same instances that were registered and added to the panels.
	 */
	private JButton searchButton = new JButton(AppSettings.searchButtonLabel); // 查找按鈕
	private JButton screenButton = new JButton(AppSettings.screenButtonLabel); // 公司分店选择按鈕
	private JButton confirmButton = new JButton(AppSettings.confirmButtonLabel); // 执行按鈕
	private JButton backButton = new JButton(AppSettings.backButtonLabel); // 返回按鈕
	private JButton cancelButton = new JButton(AppSettings.cancelButtonLabel); // 取消按鈕
	private JButton actionButton = new JButton(AppSettings.actionButtonLabel); // 动作按鈕
	private JButton previousButton = new JButton(AppSettings.nextPageText); // 前一页按钮
	private JButton nextButton = new JButton(AppSettings.previousPageText); // 下一页按钮
	/**
	 * firstButton sets AppLoader.pageStart to 0 before the new frame is built, so that frame loads
	 * rows from index 0.
	 */
	private JButton firstButton = new JButton(AppSettings.firstPageText); // 前十页按钮
	/**
	 * lastButton takes its page start from LicensedRounder.roundToStep applied to
	 * AppSettings.indexJl.
	 */
	private JButton lastButton = new JButton(AppSettings.lastPageText); // 后十页按钮
	
	/**
	 * On every action the text of this field is cut to its first three characters and stored in
	 * AppSettings.currentTableCode, and the constructor loads that value back into the field. A
	 * rebuilt frame therefore shows at most three characters.
	 */
	private JTextField tableNumberField; // 报表代码字段
	/**
	 * The constructor loads this field from AppLoader.sessionMode, and each action copies the
	 * field back there. No document listener is attached, so typing here does not mark the page as
	 * edited.
	 */
	private JTextField screenField; // 公司分店选择字段
	
	/**
	 * The three header labels take the odd-indexed entries 1, 3 and 5 of TableParser.headerIds,
	 * paired with the field widths at the same indices of headerSizes.
	 */
	private JLabel headerLabel1; // 头部字段标签
	private JLabel headerLabel2; // 头部字段标签
	private JLabel headerLabel3; // 头部字段标签
	/**
	 * Captions above the key and value columns of the item rows, taken from TableParser.rowIds[0]
	 * and rowIds[1].
	 */
	private JLabel totalLabelLeft; // 合计字段标签
	private JLabel totalLabelRight; // 合计字段标签

	/**
	 * Header values loaded from TableParser.secondValue, fourthValue and sixthValue. On confirm or
	 * cancel they are written back to TableParser.subtitle, date and status.
	 */
	private JTextField gridCell01; // 头部字段数据
	private JTextField gridCell02; // 头部字段数据
	private JTextField gridCell03; // 头部字段数据
	
	/**
	 * Cells 04 to 33 form ten rows of three: item row r, counting from 0, uses cells 04+3r, 05+3r
	 * and 06+3r and maps to array index pageOffset + r. For example, row 3 is cells 13, 14 and 15
	 * at index pageOffset + 3.
	 */
	private JTextField gridCell04; // 数据项目名称
	private JTextField gridCell05; // 数据项目金额
	private JTextField gridCell06; // 数据项目属性
	private JTextField gridCell07; // 数据项目名称
	private JTextField gridCell08; // 数据项目金额
	private JTextField gridCell09; // 数据项目属性
	private JTextField gridCell10; // 数据项目名称
	private JTextField gridCell11; // 数据项目金额
	private JTextField gridCell12; // 数据项目属性
	private JTextField gridCell13; // 数据项目名称
	private JTextField gridCell14; // 数据项目金额
	private JTextField gridCell15; // 数据项目属性
	private JTextField gridCell16; // 数据项目名称
	private JTextField gridCell17; // 数据项目金额
	private JTextField gridCell18; // 数据项目属性
	private JTextField gridCell19; // 数据项目名称
	private JTextField gridCell20; // 数据项目金额
	private JTextField gridCell21; // 数据项目属性
	private JTextField gridCell22; // 数据项目名称
	private JTextField gridCell23; // 数据项目金额
	private JTextField gridCell24; // 数据项目属性
	private JTextField gridCell25; // 数据项目名称
	private JTextField gridCell26; // 数据项目金额
	private JTextField gridCell27; // 数据项目属性
	private JTextField gridCell28; // 数据项目名称
	private JTextField gridCell29; // 数据项目金额
	private JTextField gridCell30; // 数据项目属性
	private JTextField gridCell31; // 数据项目名称
	private JTextField gridCell32; // 数据项目金额
	private JTextField gridCell33; // 数据项目属性

	/**
	 * Static, so it is shared by every TableFrame. The most recently built frame sets it and
	 * actionPerformed reads it, so it describes the newest page, not necessarily the window whose
	 * button was pressed.
	 */
	private static boolean lastPage; // 是否最后一页
	/**
	 * Text of the centred title label in grid row 2.
	 */
	private static String tableTitle = " "; // 报表标题
	/**
	 * Copy of AppLoader.pageStart taken when the frame is built. It is the base index both for
	 * loading the ten rows and for writing them back on confirm, so edits go to the indices of the
	 * page that was shown.
	 */
	private static int pageOffset; // 页面偏移
	
	// 设置网格单元格属性
	private static void setGridCell(GridBagConstraints constraints, int gridx, int gridy, int gridwidth, int weightX, int weightY)
	{
		constraints.gridx = gridx;
		constraints.gridy = gridy;
		constraints.gridwidth = gridwidth;
		constraints.gridheight = 1;
		constraints.weightx = weightX;
		constraints.weighty = weightY;
	}
	
	public TableFrame() // 依报表代码显示报表
	{
		// The window title comes from TableParser.tableNote when the frame is built, so it
		// reflects whatever table was parsed last.
		super(TableParser.tableNote); // 窗口标题
		// 创建组件
		JComboBox<String> tableCombo = new JComboBox<String>(StringTable19.table);
		// Column counts set only the preferred width of these fields; they do not limit how much
		// text can be typed.
		tableNumberField = new JTextField(AppSettings.leadFieldColumns); // 报表代码字段
		screenField = new JTextField(AppSettings.sessionModeFieldColumns); // 公司分店选择字段
		// 头部字段标签
		headerLabel1 = new JLabel(TableParser.headerIds[1], JLabel.LEFT);
		headerLabel2 = new JLabel(TableParser.headerIds[3], JLabel.LEFT);
		headerLabel3 = new JLabel(TableParser.headerIds[5], JLabel.LEFT);
		// 合计字段标签
		totalLabelLeft = new JLabel(TableParser.rowIds[0], JLabel.LEFT);
		totalLabelRight = new JLabel(TableParser.rowIds[1], JLabel.LEFT);
		JLabel bottomLabel = new JLabel("  ", JLabel.LEFT);
		// 头部字段数据
		gridCell01 = new JTextField(TableParser.headerSizes[1]);
		gridCell02 = new JTextField(TableParser.headerSizes[3]);
		gridCell03 = new JTextField(TableParser.headerSizes[5]);
		// 数据项目名称
		gridCell04 = new JTextField(TableParser.rowSizes[0]);
		gridCell05 = new JTextField(TableParser.rowSizes[1]);
		gridCell06 = new JTextField(AppSettings.extraFieldColumns);
		gridCell07 = new JTextField(TableParser.rowSizes[0]);
		gridCell08 = new JTextField(TableParser.rowSizes[1]);
		gridCell09 = new JTextField(AppSettings.extraFieldColumns);
		gridCell10 = new JTextField(TableParser.rowSizes[0]);
		gridCell11 = new JTextField(TableParser.rowSizes[1]);
		gridCell12 = new JTextField(AppSettings.extraFieldColumns);
		gridCell13 = new JTextField(TableParser.rowSizes[0]);
		gridCell14 = new JTextField(TableParser.rowSizes[1]);
		gridCell15 = new JTextField(AppSettings.extraFieldColumns);
		gridCell16 = new JTextField(TableParser.rowSizes[0]);
		gridCell17 = new JTextField(TableParser.rowSizes[1]);
		gridCell18 = new JTextField(AppSettings.extraFieldColumns);
		gridCell19 = new JTextField(TableParser.rowSizes[0]);
		gridCell20 = new JTextField(TableParser.rowSizes[1]);
		gridCell21 = new JTextField(AppSettings.extraFieldColumns);
		gridCell22 = new JTextField(TableParser.rowSizes[0]);
		gridCell23 = new JTextField(TableParser.rowSizes[1]);
		gridCell24 = new JTextField(AppSettings.extraFieldColumns);
		gridCell25 = new JTextField(TableParser.rowSizes[0]);
		gridCell26 = new JTextField(TableParser.rowSizes[1]);
		gridCell27 = new JTextField(AppSettings.extraFieldColumns);
		gridCell28 = new JTextField(TableParser.rowSizes[0]);
		gridCell29 = new JTextField(TableParser.rowSizes[1]);
		gridCell30 = new JTextField(AppSettings.extraFieldColumns);
		gridCell31 = new JTextField(TableParser.rowSizes[0]);
		gridCell32 = new JTextField(TableParser.rowSizes[1]);
		gridCell33 = new JTextField(AppSettings.extraFieldColumns);
		new JTextField(TableParser.rowSizes[0]);
		new JTextField(TableParser.rowSizes[1]);
		new JTextField(AppSettings.extraFieldColumns);

		// 窗口初始不可见
		setVisible(false);

		// 添加文档监听器
		gridCell01.getDocument().addDocumentListener(this);
		gridCell02.getDocument().addDocumentListener(this);
		gridCell03.getDocument().addDocumentListener(this);
		gridCell04.getDocument().addDocumentListener(this);
		gridCell05.getDocument().addDocumentListener(this);
		gridCell06.getDocument().addDocumentListener(this);
		gridCell07.getDocument().addDocumentListener(this);
		gridCell08.getDocument().addDocumentListener(this);
		gridCell09.getDocument().addDocumentListener(this);
		gridCell10.getDocument().addDocumentListener(this);
		gridCell11.getDocument().addDocumentListener(this);
		gridCell12.getDocument().addDocumentListener(this);
		gridCell13.getDocument().addDocumentListener(this);
		gridCell14.getDocument().addDocumentListener(this);
		gridCell15.getDocument().addDocumentListener(this);
		gridCell16.getDocument().addDocumentListener(this);
		gridCell17.getDocument().addDocumentListener(this);
		gridCell18.getDocument().addDocumentListener(this);
		gridCell19.getDocument().addDocumentListener(this);
		gridCell20.getDocument().addDocumentListener(this);
		gridCell21.getDocument().addDocumentListener(this);
		gridCell22.getDocument().addDocumentListener(this);
		gridCell23.getDocument().addDocumentListener(this);
		gridCell24.getDocument().addDocumentListener(this);
		gridCell25.getDocument().addDocumentListener(this);
		gridCell26.getDocument().addDocumentListener(this);
		gridCell27.getDocument().addDocumentListener(this);
		gridCell28.getDocument().addDocumentListener(this);
		gridCell29.getDocument().addDocumentListener(this);
		gridCell30.getDocument().addDocumentListener(this);
		gridCell31.getDocument().addDocumentListener(this);
		gridCell32.getDocument().addDocumentListener(this);
		gridCell33.getDocument().addDocumentListener(this);
		
		// 应用字体样式
		Font font1 = new Font(AppSettings.inputFieldFontName, Font.BOLD, AppSettings.inputFieldFontSize);
		Font font2 = new Font(AppSettings.reviewHeadingFontName, Font.BOLD, AppSettings.reviewHeadingFontSize);
		Font font3 = new Font(AppSettings.elementHeadingFontName, Font.BOLD, AppSettings.elementHeadingFontSize);
		Font font4 = new Font(AppSettings.tableTitleFontName, Font.BOLD, AppSettings.tableTitleFontSize);
		Font font5 = new Font(AppSettings.errorTextFontName, Font.BOLD, AppSettings.errorTextFontSize);

		// 设置按钮工具提示
		previousButton.setToolTipText(AppSettings.nextPageText);
		nextButton.setToolTipText(AppSettings.previousPageText);
		firstButton.setToolTipText(AppSettings.firstPageText);
		lastButton.setToolTipText(AppSettings.lastPageText);

		// 设置按钮边距
		firstButton.setMargin(new Insets(0, 0, 0, 0)); // 设置前十页按钮边距
		lastButton.setMargin(new Insets(0, 0, 0, 0)); // 设置后十页按钮边距

		// 初始化默认值
		tableNumberField.setText(AppSettings.currentTableCode);
		screenField.setText(AppLoader.sessionMode);
		AppSettings.textChanged = 0;
		
		// 加载表头值
		gridCell01.setText(TableParser.secondValue);
		gridCell02.setText(TableParser.fourthValue);
		gridCell03.setText(TableParser.sixthValue);

		// 加载数据项目
		pageOffset = AppLoader.pageStart; // 设置页面偏移
		// A row loads when its index is below AppSettings.indexJl, or when its key is non-null. Past
		// AppSettings.indexJl the result arrays are still read, so they must be at least pageOffset + 10
		// long. A row that fails both tests keeps an empty field.
		if ((pageOffset < AppSettings.indexJl) || (TableParser.resultKeys[pageOffset] != null)) // 加载第一条数据项目
		{
			// JTextComponent.setText with null clears the field, so a row inside
			// AppSettings.indexJl whose array entries are null shows empty cells instead of
			// failing.
			gridCell04.setText(TableParser.resultKeys[pageOffset]);
			gridCell05.setText(TableParser.resultValues[pageOffset]);
			gridCell06.setText(TableParser.resultExtras[pageOffset]);
		}
		// Example: pageOffset 20 and AppSettings.indexJl 22. Rows 0 and 1 (indices 20 and 21) pass
		// the index test. From row 2 (index 22) onward, each row loads only if its resultKeys
		// entry is non-null.
		if ((pageOffset + 1 < AppSettings.indexJl) || (TableParser.resultKeys[pageOffset + 1] != null)) // 加载第二条数据项目
		{
			gridCell07.setText(TableParser.resultKeys[pageOffset + 1]);
			gridCell08.setText(TableParser.resultValues[pageOffset + 1]);
			gridCell09.setText(TableParser.resultExtras[pageOffset + 1]);
		}
		if ((pageOffset + 2 < AppSettings.indexJl) || (TableParser.resultKeys[pageOffset + 2] != null)) // 加载第三条数据项目
		{
			gridCell10.setText(TableParser.resultKeys[pageOffset + 2]);
			gridCell11.setText(TableParser.resultValues[pageOffset + 2]);
			gridCell12.setText(TableParser.resultExtras[pageOffset + 2]);	
		}
		if ((pageOffset + 3 < AppSettings.indexJl) || (TableParser.resultKeys[pageOffset + 3] != null)) // 加载第四条数据项目
		{
			gridCell13.setText(TableParser.resultKeys[pageOffset + 3]);
			gridCell14.setText(TableParser.resultValues[pageOffset + 3]);
			gridCell15.setText(TableParser.resultExtras[pageOffset + 3]);
		}
		if ((pageOffset + 4 < AppSettings.indexJl) || (TableParser.resultKeys[pageOffset + 4] != null)) // 加载第五条数据项目
		{
			gridCell16.setText(TableParser.resultKeys[pageOffset + 4]);
			gridCell17.setText(TableParser.resultValues[pageOffset + 4]);
			gridCell18.setText(TableParser.resultExtras[pageOffset + 4]);
		}
		if ((pageOffset + 5 < AppSettings.indexJl) || (TableParser.resultKeys[pageOffset + 5] != null))  // 加载第六条数据项目
		{
			gridCell19.setText(TableParser.resultKeys[pageOffset + 5]);
			gridCell20.setText(TableParser.resultValues[pageOffset + 5]);
			gridCell21.setText(TableParser.resultExtras[pageOffset + 5]);
		}
		if ((pageOffset + 6 < AppSettings.indexJl) || (TableParser.resultKeys[pageOffset + 6] != null))  // 加载第七条数据项目
		{
			gridCell22.setText(TableParser.resultKeys[pageOffset + 6]);
			gridCell23.setText(TableParser.resultValues[pageOffset + 6]);
			gridCell24.setText(TableParser.resultExtras[pageOffset + 6]);
		}
		if ((pageOffset + 7 < AppSettings.indexJl) || (TableParser.resultKeys[pageOffset + 6] != null))  // 加载第八条数据项目
		{
			gridCell25.setText(TableParser.resultKeys[pageOffset + 7]);
			gridCell26.setText(TableParser.resultValues[pageOffset + 7]);
			gridCell27.setText(TableParser.resultExtras[pageOffset + 7]);
		}
		if ((pageOffset + 8 < AppSettings.indexJl) || (TableParser.resultKeys[pageOffset + 8] != null))  // 加载第九条数据项目
		{
			gridCell28.setText(TableParser.resultKeys[pageOffset + 8]);
			gridCell29.setText(TableParser.resultValues[pageOffset + 8]);
			gridCell30.setText(TableParser.resultExtras[pageOffset + 8]);
		}
		if ((pageOffset + 9 < AppSettings.indexJl) || (TableParser.resultKeys[pageOffset + 9] != null)) // 加载第十条数据项目
		{
			gridCell31.setText(TableParser.resultKeys[pageOffset + 9]);
			gridCell32.setText(TableParser.resultValues[pageOffset + 9]);
			gridCell33.setText(TableParser.resultExtras[pageOffset + 9]);
		}
		// 设定是否最后一页
		if (!(pageOffset + 9 < AppSettings.indexJl))
		{
			lastPage = true;
		}
		else
		{
			lastPage = false;
		}

		// 面板
		JPanel globalPanel = new JPanel();
		GridBagConstraints globalConstraints = new GridBagConstraints();
		GridBagLayout globalLayout = new GridBagLayout();
		globalPanel.setLayout(globalLayout);
		globalPanel.setBackground(AppSettings.panelColor);
		
		// 第一行控制面板（p 为列位置）
		int p = 0; // 对齐点用
		
		// weightx 10 on column 0 gives it most of the spare width in every row that uses it.
		setGridCell(globalConstraints, p, 0, 1, 10, 0); // 设置网格单元格属性
		globalConstraints.anchor = GridBagConstraints.NORTHWEST;
    tableNumberField.setFont(font1);
		tableNumberField.setBackground(Color.blue);
		globalLayout.setConstraints(tableNumberField, globalConstraints);
		globalPanel.add(tableNumberField);
		p++;
		
		setGridCell(globalConstraints, p, 0, 1, 0, 0); // 设置网格单元格属性
		globalConstraints.fill = GridBagConstraints.NONE;
		globalConstraints.anchor = GridBagConstraints.NORTHWEST;
		{JLabel label = new JLabel("Table number", JLabel.LEFT);
		globalLayout.setConstraints(label, globalConstraints);
		globalPanel.add(label);}
		p++;

		setGridCell(globalConstraints, p, 0, 1, 0, 0); // 设置网格单元格属性
		globalConstraints.fill = GridBagConstraints.NONE;
		searchButton.addActionListener(this);
		globalLayout.setConstraints(searchButton, globalConstraints);
		globalPanel.add(searchButton);
		p++;
		
		setGridCell(globalConstraints, p, 0, 1, 0, 0); // 设置网格单元格属性
		globalConstraints.fill = GridBagConstraints.NONE;
		globalConstraints.anchor = GridBagConstraints.NORTHWEST;
		JLabel label1 = new JLabel("    ");
		globalLayout.setConstraints(label1, globalConstraints);
		globalPanel.add(label1);
		p++;
		
		// The heading spans five columns starting at column 4. The five increments that follow
		// move p past columns 4 to 8, so screenField lands at column 9, its label at 10, the
		// spacer at 11 and screenButton at 12.
		setGridCell(globalConstraints, p, 0, 5, 0, 0); // 设置网格单元格属性
		globalConstraints.fill = GridBagConstraints.NONE;
		globalConstraints.anchor = GridBagConstraints.NORTHWEST;
		{JLabel label = new JLabel("Examplefield Review", JLabel.LEFT);
		label.setFont(font2);
		globalLayout.setConstraints(label, globalConstraints);
		globalPanel.add(label);}
		p++;
		p++; 
		p++;
		p++;
		p++;
		
		setGridCell(globalConstraints, p, 0, 1, 0, 0); // 设置网格单元格属性
		globalConstraints.anchor = GridBagConstraints.NORTHWEST;
		screenField.setFont(font1);
		screenField.setBackground(AppSettings.fieldColor);
		globalLayout.setConstraints(screenField, globalConstraints);
		screenField.setForeground(Color.green);
		globalPanel.add(screenField);
		p++;
		
		setGridCell(globalConstraints, p, 0, 1, 0, 0); // 设置网格单元格属性
		globalConstraints.fill = GridBagConstraints.NONE;
		globalConstraints.anchor = GridBagConstraints.NORTHWEST;
		{JLabel label = new JLabel("Screen", JLabel.LEFT);
		globalLayout.setConstraints(label, globalConstraints);
		globalPanel.add(label);}
		p++;

		setGridCell(globalConstraints, p, 0, 1, 0, 0); // 设置网格单元格属性
		globalConstraints.fill = GridBagConstraints.NONE;
		globalConstraints.anchor = GridBagConstraints.NORTHWEST;
		{JLabel label = new JLabel("  ");
		globalLayout.setConstraints(label, globalConstraints);
		globalPanel.add(label);}
		p++;
		
		setGridCell(globalConstraints, p, 0, 1, 0, 0); // 设置网格单元格属性
		globalConstraints.fill = GridBagConstraints.NONE;
		globalConstraints.anchor = GridBagConstraints.NORTHWEST;
		screenButton.addActionListener(this);
		globalLayout.setConstraints(screenButton, globalConstraints);
		globalPanel.add(screenButton);
		// p goes back to 0 because each of the following rows starts at the left edge again.
		p=0; // 设置对齐点准备第二行
		
		setGridCell(globalConstraints, p, 1, 1, 10, 0); // 设置网格单元格属性
		globalConstraints.fill = GridBagConstraints.NONE;
		globalConstraints.anchor = GridBagConstraints.NORTHWEST;
		{JLabel label = new JLabel("ELEMENT TABL", JLabel.LEFT);
		label.setFont(font3);
		globalLayout.setConstraints(label, globalConstraints);
		globalPanel.add(label);}
		p=0; // 设置对齐点准备第三行

		setGridCell(globalConstraints, p, 2, 1, 10, 0); // 设置网格单元格属性
		globalConstraints.fill = GridBagConstraints.NONE;
		globalConstraints.anchor = GridBagConstraints.NORTHWEST;
		{JLabel label = new JLabel(tableTitle, JLabel.CENTER);
		label.setFont(font4);
		globalLayout.setConstraints(label, globalConstraints);
		globalPanel.add(label);}
		p++;
		
		// The message label starts at column 1 and spans nine columns, showing
		// AppLoader.errorText. noticeFlag is cleared as soon as it is applied, so the notice
		// colour shows on one frame only. errorFlag is not cleared here, and when both flags are
		// set the warning colour wins because it is applied second.
		setGridCell(globalConstraints, p, 2, 9, 10, 0); // 设置网格单元格属性
		globalConstraints.fill = GridBagConstraints.NONE;
		globalConstraints.anchor = GridBagConstraints.NORTHWEST;
		{JLabel label = new JLabel(AppLoader.errorText, JLabel.LEFT);
		label.setFont(font5);
		if (AppSettings.noticeFlag != 0)
		{
			label.setForeground(AppSettings.noticeColor);
			AppSettings.noticeFlag = 0;
		}
		if (AppSettings.errorFlag != 0)
		{
			label.setForeground(AppSettings.warningColor);
		}
		globalLayout.setConstraints(label, globalConstraints);
		globalPanel.add(label);}
		p++;

		// An empty label with weights 5 and 4 forms spacer row 3 between the title row and the
		// header fields.
		setGridCell(globalConstraints, 0, 3, 1, 5, 4); // 设置网格单元格属性
		globalConstraints.fill = GridBagConstraints.NONE;
		globalConstraints.anchor = GridBagConstraints.NORTHWEST;
		{JLabel label = new JLabel(" ");
		globalLayout.setConstraints(label, globalConstraints);
		globalPanel.add(label);}
		
		p = 0;
		setGridCell(globalConstraints, p, 4, 1, 10, 5); // 设置网格单元格属性
		globalConstraints.fill = GridBagConstraints.NONE;
		globalConstraints.anchor = GridBagConstraints.NORTHWEST;
		globalLayout.setConstraints(headerLabel1, globalConstraints);
		globalPanel.add(headerLabel1);
		p++;
		
		setGridCell(globalConstraints, p, 4, 1, 5, 4); // 设置网格单元格属性
		globalConstraints.fill = GridBagConstraints.NONE;
		globalConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridCell01.setFont(AppSettings.rowValueFont);
		gridCell01.setBackground(AppSettings.fieldColor);
		globalLayout.setConstraints(gridCell01, globalConstraints);
		globalPanel.add(gridCell01);
		p++;
		
		// label1 is the same spacer object already placed in row 0. Adding it again removes it
		// from its old position, and the new constraints replace the old ones, so it ends up only
		// in row 5, column 1.
		setGridCell(globalConstraints, 1, 5, 1, 5, 4); // 设置网格单元格属性
		globalConstraints.fill = GridBagConstraints.NONE;
		globalConstraints.anchor = GridBagConstraints.NORTHWEST;
		globalLayout.setConstraints(label1, globalConstraints);
		globalPanel.add(label1);
		p++;

		p = 0;
		setGridCell(globalConstraints, p, 6, 1, 10, 5); // 设置网格单元格属性
		globalConstraints.fill = GridBagConstraints.NONE;
		globalConstraints.anchor = GridBagConstraints.NORTHWEST;
		globalLayout.setConstraints(headerLabel2, globalConstraints);
		globalPanel.add(headerLabel2);
		p++;
		
		setGridCell(globalConstraints, p, 6, 1, 5, 4); // 设置网格单元格属性
		globalConstraints.fill = GridBagConstraints.NONE;
		globalConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridCell02.setFont(AppSettings.rowValueFont);
		gridCell02.setBackground(AppSettings.fieldColor);
		globalLayout.setConstraints(gridCell02, globalConstraints);
		globalPanel.add(gridCell02);
		p++;

		p = 0;
		setGridCell(globalConstraints, p, 7, 1, 10, 5); // 设置网格单元格属性
		globalConstraints.fill = GridBagConstraints.NONE;
		globalConstraints.anchor = GridBagConstraints.NORTHWEST;
		globalLayout.setConstraints(headerLabel3, globalConstraints);
		globalPanel.add(headerLabel3);
		p++;

		setGridCell(globalConstraints, p, 7, 1, 5, 4); // 设置网格单元格属性
		globalConstraints.fill = GridBagConstraints.NONE;
		globalConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridCell03.setFont(AppSettings.rowValueFont);
		gridCell03.setBackground(AppSettings.fieldColor);
		globalLayout.setConstraints(gridCell03, globalConstraints);
		globalPanel.add(gridCell03);

		// Empty spacer in row 8 separating the header pairs from the item captions; it uses the
		// caption font so its height matches the caption row.
		setGridCell(globalConstraints, 0, 8, 1, 5, 4); // 设置网格单元格属性
		globalConstraints.fill = GridBagConstraints.NONE;
		globalConstraints.anchor = GridBagConstraints.NORTHWEST;
		{JLabel label = new JLabel("    ");
		label.setFont(AppSettings.rowCaptionFont);
		globalLayout.setConstraints(label, globalConstraints);
		globalPanel.add(label);}

		// The key caption starts at column 0 and the value caption at column 1, each spanning two
		// columns with weightx 100, above the item cells in row 10.
		setGridCell(globalConstraints, 0, 9, 2, 100, 0); // 设置网格单元格属性
		globalConstraints.fill = GridBagConstraints.NONE;
		globalConstraints.anchor = GridBagConstraints.NORTHWEST;
		totalLabelLeft.setFont(AppSettings.rowCaptionFont);
		globalLayout.setConstraints(totalLabelLeft, globalConstraints);
		totalLabelLeft.setForeground(AppSettings.captionColor);
		globalPanel.add(totalLabelLeft);

		setGridCell(globalConstraints, 1, 9, 2, 100, 0); // 设置网格单元格属性
		globalConstraints.fill = GridBagConstraints.NONE;
		globalConstraints.anchor = GridBagConstraints.NORTHWEST;
		totalLabelRight.setFont(AppSettings.rowCaptionFont);
		globalLayout.setConstraints(totalLabelRight, globalConstraints);
		totalLabelRight.setForeground(AppSettings.captionColor);
		globalPanel.add(totalLabelRight);

		// First item row: key in column 0, value in column 1, extra in column 2, all in grid row
		// 10. Every later row uses the same three columns.
		setGridCell(globalConstraints, 0, 10, 1, 5, 4); // 设置网格单元格属性
		globalConstraints.fill = GridBagConstraints.NONE;
		globalConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridCell04.setFont(AppSettings.rowValueFont);
		gridCell04.setBackground(AppSettings.fieldColor);
		globalLayout.setConstraints(gridCell04, globalConstraints);
		globalPanel.add(gridCell04);
		
		setGridCell(globalConstraints, 1, 10, 1, 5, 4); // 设置网格单元格属性
		globalConstraints.fill = GridBagConstraints.NONE;
		globalConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridCell05.setFont(AppSettings.rowValueFont);
		gridCell05.setBackground(AppSettings.fieldColor);
		globalLayout.setConstraints(gridCell05, globalConstraints);
		globalPanel.add(gridCell05);
		
		setGridCell(globalConstraints, 2, 10, 1, 5, 4); // 设置网格单元格属性
		globalConstraints.fill = GridBagConstraints.NONE;
		globalConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridCell06.setFont(AppSettings.rowValueFont);
		gridCell06.setBackground(AppSettings.fieldColor);
		globalLayout.setConstraints(gridCell06, globalConstraints);
		globalPanel.add(gridCell06);
		
		// The second item row sits in grid row 11, and later rows step by two, from 13 to 27. The
		// skipped even rows hold nothing, so they add no height.
		setGridCell(globalConstraints, 0, 11, 1, 5, 4); // 设置网格单元格属性
		globalConstraints.fill = GridBagConstraints.NONE;
		globalConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridCell07.setFont(AppSettings.rowValueFont);
		gridCell07.setBackground(AppSettings.fieldColor);
		globalLayout.setConstraints(gridCell07, globalConstraints);
		globalPanel.add(gridCell07);
		
		setGridCell(globalConstraints, 1, 11, 1, 5, 4); // 设置网格单元格属性
		globalConstraints.fill = GridBagConstraints.NONE;
		globalConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridCell08.setFont(AppSettings.rowValueFont);
		gridCell08.setBackground(AppSettings.fieldColor);
		globalLayout.setConstraints(gridCell08, globalConstraints);
		globalPanel.add(gridCell08);
		
		setGridCell(globalConstraints, 2, 11, 1, 5, 4); // 设置网格单元格属性
		globalConstraints.fill = GridBagConstraints.NONE;
		globalConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridCell09.setFont(AppSettings.rowValueFont);
		gridCell09.setBackground(AppSettings.fieldColor);
		globalLayout.setConstraints(gridCell09, globalConstraints);
		globalPanel.add(gridCell09);
		
		setGridCell(globalConstraints, 0, 13, 1, 5, 4); // 设置网格单元格属性
		globalConstraints.fill = GridBagConstraints.NONE;
		globalConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridCell10.setFont(AppSettings.rowValueFont);
		gridCell10.setBackground(AppSettings.fieldColor);
		globalLayout.setConstraints(gridCell10, globalConstraints);
		globalPanel.add(gridCell10);
		
		setGridCell(globalConstraints, 1, 13, 1, 5, 4); // 设置网格单元格属性
		globalConstraints.fill = GridBagConstraints.NONE;
		globalConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridCell11.setFont(AppSettings.rowValueFont);
		gridCell11.setBackground(AppSettings.fieldColor);
		globalLayout.setConstraints(gridCell11, globalConstraints);
		globalPanel.add(gridCell11);
		
		setGridCell(globalConstraints, 2, 13, 1, 5, 4); // 设置网格单元格属性
		globalConstraints.fill = GridBagConstraints.NONE;
		globalConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridCell12.setFont(AppSettings.rowValueFont);
		gridCell12.setBackground(AppSettings.fieldColor);
		globalLayout.setConstraints(gridCell12, globalConstraints);
		globalPanel.add(gridCell12);
		
		setGridCell(globalConstraints, 0, 15, 1, 5, 4); // 设置网格单元格属性
		globalConstraints.fill = GridBagConstraints.NONE;
		globalConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridCell13.setFont(AppSettings.rowValueFont);
		gridCell13.setBackground(AppSettings.fieldColor);
		globalLayout.setConstraints(gridCell13, globalConstraints);
		globalPanel.add(gridCell13);
		
		setGridCell(globalConstraints, 1, 15, 1, 5, 4); // 设置网格单元格属性
		globalConstraints.fill = GridBagConstraints.NONE;
		globalConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridCell14.setFont(AppSettings.rowValueFont);
		gridCell14.setBackground(AppSettings.fieldColor);
		globalLayout.setConstraints(gridCell14, globalConstraints);
		globalPanel.add(gridCell14);
		
		setGridCell(globalConstraints, 2, 15, 1, 5, 4); // 设置网格单元格属性
		globalConstraints.fill = GridBagConstraints.NONE;
		globalConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridCell15.setFont(AppSettings.rowValueFont);
		gridCell15.setBackground(AppSettings.fieldColor);
		globalLayout.setConstraints(gridCell15, globalConstraints);
		globalPanel.add(gridCell15);
		
		setGridCell(globalConstraints, 0, 17, 1, 5, 4); // 设置网格单元格属性
		globalConstraints.fill = GridBagConstraints.NONE;
		globalConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridCell16.setFont(AppSettings.rowValueFont);
		gridCell16.setBackground(AppSettings.fieldColor);
		globalLayout.setConstraints(gridCell16, globalConstraints);
		globalPanel.add(gridCell16);
		
		setGridCell(globalConstraints, 1, 17, 1, 5, 4); // 设置网格单元格属性
		globalConstraints.fill = GridBagConstraints.NONE;
		globalConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridCell17.setFont(AppSettings.rowValueFont);
		gridCell17.setBackground(AppSettings.fieldColor);
		globalLayout.setConstraints(gridCell17, globalConstraints);
		globalPanel.add(gridCell17);
		
		setGridCell(globalConstraints, 2, 17, 1, 5, 4); // 设置网格单元格属性
		globalConstraints.fill = GridBagConstraints.NONE;
		globalConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridCell18.setFont(AppSettings.rowValueFont);
		gridCell18.setBackground(AppSettings.fieldColor);
		globalLayout.setConstraints(gridCell18, globalConstraints);
		globalPanel.add(gridCell18);
		
		setGridCell(globalConstraints, 0, 19, 1, 5, 4); // 设置网格单元格属性
		globalConstraints.fill = GridBagConstraints.NONE;
		globalConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridCell19.setFont(AppSettings.rowValueFont);
		gridCell19.setBackground(AppSettings.fieldColor);
		globalLayout.setConstraints(gridCell19, globalConstraints);
		globalPanel.add(gridCell19);
		
		setGridCell(globalConstraints, 1, 19, 1, 5, 4); // 设置网格单元格属性
		globalConstraints.fill = GridBagConstraints.NONE;
		globalConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridCell20.setFont(AppSettings.rowValueFont);
		gridCell20.setBackground(AppSettings.fieldColor);
		globalLayout.setConstraints(gridCell20, globalConstraints);
		globalPanel.add(gridCell20);
		
		setGridCell(globalConstraints, 2, 19, 1, 5, 4); // 设置网格单元格属性
		globalConstraints.fill = GridBagConstraints.NONE;
		globalConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridCell21.setFont(AppSettings.rowValueFont);
		gridCell21.setBackground(AppSettings.fieldColor);
		globalLayout.setConstraints(gridCell21, globalConstraints);
		globalPanel.add(gridCell21);
		
		setGridCell(globalConstraints, 0, 21, 1, 5, 4); // 设置网格单元格属性
		globalConstraints.fill = GridBagConstraints.NONE;
		globalConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridCell22.setFont(AppSettings.rowValueFont);
		gridCell22.setBackground(AppSettings.fieldColor);
		globalLayout.setConstraints(gridCell22, globalConstraints);
		globalPanel.add(gridCell22);
		
		setGridCell(globalConstraints, 1, 21, 1, 5, 4); // 设置网格单元格属性
		globalConstraints.fill = GridBagConstraints.NONE;
		globalConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridCell23.setFont(AppSettings.rowValueFont);
		gridCell23.setBackground(AppSettings.fieldColor);
		globalLayout.setConstraints(gridCell23, globalConstraints);
		globalPanel.add(gridCell23);
		
		setGridCell(globalConstraints, 2, 21, 1, 5, 4); // 设置网格单元格属性
		globalConstraints.fill = GridBagConstraints.NONE;
		globalConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridCell24.setFont(AppSettings.rowValueFont);
		gridCell24.setBackground(AppSettings.fieldColor);
		globalLayout.setConstraints(gridCell24, globalConstraints);
		globalPanel.add(gridCell24);
		
		setGridCell(globalConstraints, 0, 23, 1, 5, 4); // 设置网格单元格属性
		globalConstraints.fill = GridBagConstraints.NONE;
		globalConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridCell25.setFont(AppSettings.rowValueFont);
		gridCell25.setBackground(AppSettings.fieldColor);
		globalLayout.setConstraints(gridCell25, globalConstraints);
		globalPanel.add(gridCell25);
		
		setGridCell(globalConstraints, 1, 23, 1, 5, 4); // 设置网格单元格属性
		globalConstraints.fill = GridBagConstraints.NONE;
		globalConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridCell26.setFont(AppSettings.rowValueFont);
		gridCell26.setBackground(AppSettings.fieldColor);
		globalLayout.setConstraints(gridCell26, globalConstraints);
		globalPanel.add(gridCell26);
		
		setGridCell(globalConstraints, 2, 23, 1, 5, 4); // 设置网格单元格属性
		globalConstraints.fill = GridBagConstraints.NONE;
		globalConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridCell27.setFont(AppSettings.rowValueFont);
		gridCell27.setBackground(AppSettings.fieldColor);
		globalLayout.setConstraints(gridCell27, globalConstraints);
		globalPanel.add(gridCell27);

		setGridCell(globalConstraints, 0, 25, 1, 5, 4); // 设置网格单元格属性
		globalConstraints.fill = GridBagConstraints.NONE;
		globalConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridCell28.setFont(AppSettings.rowValueFont);
		gridCell28.setBackground(AppSettings.fieldColor);
		globalLayout.setConstraints(gridCell28, globalConstraints);
		globalPanel.add(gridCell28);
		
		setGridCell(globalConstraints, 1, 25, 1, 5, 4); // 设置网格单元格属性
		globalConstraints.fill = GridBagConstraints.NONE;
		globalConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridCell29.setFont(AppSettings.rowValueFont);
		gridCell29.setBackground(AppSettings.fieldColor);
		globalLayout.setConstraints(gridCell29, globalConstraints);
		globalPanel.add(gridCell29);
		
		setGridCell(globalConstraints, 2, 25, 1, 5, 4); // 设置网格单元格属性
		globalConstraints.fill = GridBagConstraints.NONE;
		globalConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridCell30.setFont(AppSettings.rowValueFont);
		gridCell30.setBackground(AppSettings.fieldColor);
		globalLayout.setConstraints(gridCell30, globalConstraints);
		globalPanel.add(gridCell30);

		setGridCell(globalConstraints, 0, 27, 1, 5, 4); // 设置网格单元格属性
		globalConstraints.fill = GridBagConstraints.NONE;
		globalConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridCell31.setFont(AppSettings.rowValueFont);
		gridCell31.setBackground(AppSettings.fieldColor);
		globalLayout.setConstraints(gridCell31, globalConstraints);
		globalPanel.add(gridCell31);
		
		setGridCell(globalConstraints, 1, 27, 1, 5, 4); // 设置网格单元格属性
		globalConstraints.fill = GridBagConstraints.NONE;
		globalConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridCell32.setFont(AppSettings.rowValueFont);
		gridCell32.setBackground(AppSettings.fieldColor);
		globalLayout.setConstraints(gridCell32, globalConstraints);
		globalPanel.add(gridCell32);
		
		setGridCell(globalConstraints, 2, 27, 1, 5, 4); // 设置网格单元格属性
		globalConstraints.fill = GridBagConstraints.NONE;
		globalConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridCell33.setFont(AppSettings.rowValueFont);
		gridCell33.setBackground(AppSettings.fieldColor);
		globalLayout.setConstraints(gridCell33, globalConstraints);
		globalPanel.add(gridCell33);

		// Trailing spacer in row 28 below the tenth item row, in the extra column.
		setGridCell(globalConstraints, 2, 28, 1, 0, 0); // 设置网格单元格属性
		globalConstraints.fill = GridBagConstraints.NONE;
		globalConstraints.anchor = GridBagConstraints.NORTHWEST;
		{JLabel tableNote = new JLabel("    ");
		globalLayout.setConstraints(tableNote, globalConstraints);
		globalPanel.add(tableNote);}

		// 出错项目改变颜色
		if (AppSettings.errorFlag != 0)
		{
			RemainderCalculator.updateRemainder();
			// 加载出错项目
			switch (AppSettings.errorRow)
			{
				// Key column: errorColumn n colours the key cell of item row n, that is gridCell04
				// + 3(n-1).
				case 0: // 项目第一栏
				switch (AppSettings.errorColumn)
				{
					case 1:
					gridCell04.setForeground(AppSettings.errorColor);
					break;
					case 2:
					gridCell07.setForeground(AppSettings.errorColor);
					break;
					case 3:
					gridCell10.setForeground(AppSettings.errorColor);
					break;
					case 4:
					gridCell13.setForeground(AppSettings.errorColor);
					break;
					case 5:
					gridCell16.setForeground(AppSettings.errorColor);
					break;
					case 6:
					gridCell19.setForeground(AppSettings.errorColor);
					break;
					case 7:
					gridCell22.setForeground(AppSettings.errorColor);
					break;
					case 8:
					gridCell25.setForeground(AppSettings.errorColor);
					break;
					case 9:
					gridCell28.setForeground(AppSettings.errorColor);
					break;
					case 10:
					gridCell31.setForeground(AppSettings.errorColor);
					break;
				}
				break;
				case 1: // 项目第二栏
				// In the value column, errorColumn 0 is taken as the first header field rather
				// than an item row.
				switch (AppSettings.errorColumn)
				{
					case 0:
					gridCell01.setForeground(AppSettings.errorColor);
					break;
					case 1:
					gridCell05.setForeground(AppSettings.errorColor);
					break;
					case 2:
					gridCell08.setForeground(AppSettings.errorColor);
					break;
					case 3:
					gridCell11.setForeground(AppSettings.errorColor);
					break;
					case 4:
					gridCell14.setForeground(AppSettings.errorColor);
					break;
					case 5:
					gridCell17.setForeground(AppSettings.errorColor);
					break;
					case 6:
					gridCell20.setForeground(AppSettings.errorColor);
					break;
					case 7:
					gridCell23.setForeground(AppSettings.errorColor);
					break;
					case 8:
					gridCell26.setForeground(AppSettings.errorColor);
					break;
					case 9:
					gridCell29.setForeground(AppSettings.errorColor);
					break;
					case 10:
					gridCell32.setForeground(AppSettings.errorColor);
					break;

				}
				break;
				case 2: // 项目第三栏
				// Extra column: errorColumn n colours gridCell06 + 3(n-1).
				switch (AppSettings.errorColumn)
				{
					case 1:
					gridCell06.setForeground(AppSettings.errorColor);
					break;
					case 2:
					gridCell09.setForeground(AppSettings.errorColor);
					break;
					case 3:
					gridCell12.setForeground(AppSettings.errorColor);
					break;
					case 4:
					gridCell15.setForeground(AppSettings.errorColor);
					break;
					case 5:
					gridCell18.setForeground(AppSettings.errorColor);
					break;
					case 6:
					gridCell21.setForeground(AppSettings.errorColor);
					break;
					case 7:
					gridCell24.setForeground(AppSettings.errorColor);
					break;
					case 8:
					gridCell27.setForeground(AppSettings.errorColor);
					break;
					case 9:
					gridCell30.setForeground(AppSettings.errorColor);
					break;
					case 10:
					gridCell33.setForeground(AppSettings.errorColor);
					break;
				}
				break;
				// Header cases accept only errorColumn 0; any other column leaves the header
				// uncoloured.
				case 3: // 第二个头部字段
				switch (AppSettings.errorColumn)
				{
					case 0:
					gridCell02.setForeground(AppSettings.errorColor);
					break;
				}
				break;
				case 5: // 第三个头部字段
				switch (AppSettings.errorColumn)
				{
					case 0:
					gridCell03.setForeground(AppSettings.errorColor);
					break;
				}
				break;
			}
		}

		// 执行取消按钮
		if (AppSettings.showConfirmRow)
		{
			// Confirm sits in row 90 spanning three columns, and cancel sits alone in row 91,
			// column 1.
			setGridCell(globalConstraints, 0, 90, 3, 0, 0); // 设置网格单元格属性
			globalConstraints.fill = GridBagConstraints.NONE;
			confirmButton.addActionListener(this);
			globalLayout.setConstraints(confirmButton, globalConstraints);
			globalPanel.add(confirmButton);

			setGridCell(globalConstraints, 1, 91, 1, 0, 0); // 设置网格单元格属性
			globalConstraints.fill = GridBagConstraints.NONE;
			cancelButton.addActionListener(this);
			globalLayout.setConstraints(cancelButton, globalConstraints);
			globalPanel.add(cancelButton);
		}

		// 控制按钮面板
		JPanel controlPanel = new JPanel();
		GridBagLayout controlBagLayout = new GridBagLayout();
		controlPanel.setLayout(controlBagLayout);
		{
			// 向前向后按钮
			nextButton.addActionListener(this); // 向前按钮
			previousButton.addActionListener(this); // 向后按钮
			firstButton.addActionListener(this); // 前十页按钮
			lastButton.addActionListener(this); // 后十页按钮
			
			// Columns start at 1: nextButton goes in column 1, previousButton in 2, and, when
			// shown, firstButton in 3 and lastButton in 4.
			int index = 1;
			setGridCell(globalConstraints, index, 0, 1, 0, 0); // 设置网格单元格属性
			globalConstraints.fill = GridBagConstraints.NONE;
			globalConstraints.anchor = GridBagConstraints.NORTHEAST;
			controlBagLayout.setConstraints(nextButton, globalConstraints);
			controlPanel.add(nextButton);
			index++;
			setGridCell(globalConstraints, index, 0, 1, 0, 0); // 设置网格单元格属性
			globalConstraints.fill = GridBagConstraints.NONE;
			globalConstraints.anchor = GridBagConstraints.NORTHEAST;
			controlBagLayout.setConstraints(previousButton, globalConstraints);
			controlPanel.add(previousButton);
			index++;

			if (AppLoader.showPagingButtons)
			{
				setGridCell(globalConstraints, index, 0, 1, 0, 0); // 设置网格单元格属性
				globalConstraints.fill = GridBagConstraints.NONE;
				globalConstraints.anchor = GridBagConstraints.NORTHEAST;
				controlBagLayout.setConstraints(firstButton, globalConstraints);
				controlPanel.add(firstButton);
				index++;

				setGridCell(globalConstraints, index, 0, 1, 0, 0); // 设置网格单元格属性
				globalConstraints.fill = GridBagConstraints.NONE;
				globalConstraints.anchor = GridBagConstraints.SOUTHEAST;
				controlBagLayout.setConstraints(lastButton, globalConstraints);
				controlPanel.add(lastButton);
			}
		}

		// The control panel spans AppSettings.formGridWidth columns in row 89, between the grid and the confirm
		// row at 90.
		setGridCell(globalConstraints, 0, 89, AppSettings.formGridWidth, 0, 0); // 设置网格单元格属性
		globalConstraints.fill = GridBagConstraints.NONE;
		globalConstraints.anchor = GridBagConstraints.NORTHEAST;
		globalLayout.setConstraints(controlPanel, globalConstraints);
		globalPanel.add(controlPanel);

		// 返回按鈕
		setGridCell(globalConstraints, 0, 92, 1, 0, 0); // 设置网格单元格属性
		globalConstraints.fill = GridBagConstraints.NONE;
		backButton.addActionListener(this);
		globalLayout.setConstraints(backButton, globalConstraints);
		globalPanel.add(backButton);

		// weighty 999 makes this empty filler row take almost all spare vertical space, so the
		// grid above stays packed at the top of the window.
		setGridCell(globalConstraints, 0, 99, 1, 10, 999); // 设置网格单元格属性
		globalConstraints.fill = GridBagConstraints.NONE;
		globalConstraints.anchor = GridBagConstraints.NORTHWEST;
		JLabel label = new JLabel(" ", JLabel.LEFT);
		globalLayout.setConstraints(label, globalConstraints);
		globalPanel.add(label);
		// The setText calls above run after the document listeners were attached, so loading the
		// page sets AppSettings.textChanged to 1. Resetting it here makes a freshly built frame start as
		// unchanged; moving this above the loads would mark every page as edited.
		AppSettings.textChanged = 0;
		setContentPane(globalPanel);

		// Scroll bars appear only when the window is smaller than the grid's preferred size.
		JScrollPane scrollPane = new JScrollPane(globalPanel);
		scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

  	// A one-cell GridLayout makes the scroll pane fill the whole content area as the window is
  	// resized.
  	JPanel panel = new JPanel();
  	panel.setLayout(new GridLayout(1,1,0,0));
		panel.add(scrollPane);

		setContentPane(panel);

		// GeometryListener5 is registered with a reference to this frame and receives its
		// component events.
		this.addComponentListener(new GeometryListener5(this)); 
	}

	// 文档内容改变时
	public final void insertUpdate(DocumentEvent e)
	{
		AppSettings.textChanged = 1; // 文字信息已经改变
	}
	
	// 文档内容改变时
	public final void removeUpdate(DocumentEvent e)
	{
		AppSettings.textChanged = 1; // 文字信息已经改变
	}
	
	// 文档内容改变时
	public final void changedUpdate(DocumentEvent e)
	{
		AppSettings.textChanged = 1; // 文字信息已经改变
	}

	// 处理 ItemStateChanged 事件（不做处理）
	public final void itemStateChanged(ItemEvent event)
	{
	}
		
	// 处理 ActionPerformed 事件
	public final void actionPerformed(ActionEvent event)
	{
		Object source = event.getSource(); // 产生事件对象
		// Captured once so every route that launches or reparses a screen uses the same company
		// code.
		String companyCode = AppSettings.clientCode;
		// The screen field is copied to AppLoader.sessionMode on every action. The confirm and action
		// routes overwrite it with their own code afterwards.
		AppLoader.sessionMode = screenField.getText();
		String tableCode = tableNumberField.getText(); // 报表编号
		// Cleared for every action; only the three action-button routes set it back to 1.
		AppSettings.indexKs = 0;

		// 截取报表代码前三个字符
		if (tableCode.length() > 3)
		{
			tableCode = tableCode.substring(0, 3);
		}
		AppSettings.currentTableCode = tableCode; // 设置当前报表编号
		// Cleared so the next frame's message label shows blank unless a later step sets new text.
		AppLoader.errorText = " "; // 清空横幅文字
		
		// 前后按鈕 =============>
		if ((source == previousButton) && (AppSettings.textChanged == 1))
		{
			ProgressAdvancer.advanceTo(AppSettings.refreshMode);
			StatusUpdater.updateStatus();
			AppSettings.textChanged = 0; // 文字信息未改变
		}
		if ((source == nextButton) && (AppSettings.textChanged == 1))
		{
			ProgressAdvancer.advanceTo(AppSettings.refreshMode);
			StatusUpdater.updateStatus();
			AppSettings.textChanged = 0;
		}
		if ((source == firstButton) && (AppSettings.textChanged == 1))
		{
			ProgressAdvancer.advanceTo(AppSettings.refreshMode);
			StatusUpdater.updateStatus();
			AppSettings.textChanged = 0;
		}
		if ((source == lastButton) && (AppSettings.textChanged == 1))
		{
			ProgressAdvancer.advanceTo(AppSettings.refreshMode);
			StatusUpdater.updateStatus();
			AppSettings.textChanged = 0;
		}
		// When this is not the last page, the cursor advances over AppSettings.indexJl. On the last page, the
		// error code is applied and shown through the status update instead.
		if (source == previousButton) // 向前按鈕
		{
			if (!lastPage)
			{
				CursorAdvancer.advanceCursor(AppSettings.indexJl);
			}
			else
			{
				ErrorCodeFormatter.applyErrorCode(AppLoader.endOfListCode);
				StatusUpdater.updateStatus();
			}
		}
		if (source == nextButton) // 向后按鈕
		{
			// nextButton's page move is delegated entirely to TickCounter.advanceTimer.
			TickCounter.advanceTimer();
		}
		if (source == firstButton) // 前十页按钮
		{ 
			// Page start is reset to 0 before LicenseGuard.enforceLicense runs, and before the
			// rebuild below reads it.
			AppLoader.pageStart = 0;
			LicenseGuard.enforceLicense(); 
		}
		if (source == lastButton) // 后十页按钮
		{ 
			// The last-page start is derived from the item count AppSettings.indexJl through roundToStep.
			AppLoader.pageStart = LicensedRounder.roundToStep(AppSettings.indexJl);
		}
		// ========================= 转向报表窗口
		if ((source == previousButton) || (source == nextButton) || (source == firstButton) || (source == lastButton)) // 载入报表窗口
		{
			TableFrame tableFrame = new TableFrame(); // 创建新的交易代码窗口（显示报表）
			FrameBoundsSetter.setFrameBounds(tableFrame); // 设置窗体位置和大小
			tableFrame.setIconImage(AppSettings.bannerImageN);
			tableFrame.setVisible(true);
			tableFrame.addWindowListener(new ExitWindowListener5());
			FrameHider.hideAndDisposeFrames(); // 关闭其它窗口
		}
		// 取消按鈕 ============>
		if (source == cancelButton)
		{
			// Cancel sets this flag and then runs the same write-back and rebuild as confirm. The
			// flag is cleared there only after the status update, so the steps in between can see
			// it. If the usage check fails, the clear is not reached and the flag stays at 1.
			AppSettings.cancelPending = 1;
		}
		// 执行按钮 =============>
		if ((source == confirmButton) || (source == cancelButton)) // 确认按鈕
		{
			// 更新报表数据
			TableParser.title = "<";
			TableParser.subtitle = gridCell01.getText();
			TableParser.author = ">";
			TableParser.date = gridCell02.getText(); 
			TableParser.owner = "!";
			TableParser.status = gridCell03.getText();
            
			// 设置报表数组数据（10条数据项目）
			TableParser.itemKeys[pageOffset] = gridCell04.getText();
			TableParser.itemValues[pageOffset] = gridCell05.getText();
			TableParser.itemExtras[pageOffset] = gridCell06.getText();
			TableParser.itemKeys[pageOffset + 1] = gridCell07.getText();
			TableParser.itemValues[pageOffset + 1] = gridCell08.getText();
			TableParser.itemExtras[pageOffset + 1] = gridCell09.getText();
			TableParser.itemKeys[pageOffset + 2] = gridCell10.getText();
			TableParser.itemValues[pageOffset + 2] = gridCell11.getText();
			TableParser.itemExtras[pageOffset + 2] = gridCell12.getText();
			TableParser.itemKeys[pageOffset + 3] = gridCell13.getText();
			TableParser.itemValues[pageOffset + 3] = gridCell14.getText();
			TableParser.itemExtras[pageOffset + 3] = gridCell15.getText();
			TableParser.itemKeys[pageOffset + 4] = gridCell16.getText();
			TableParser.itemValues[pageOffset + 4] = gridCell17.getText();
			TableParser.itemExtras[pageOffset + 4] = gridCell18.getText();	
			TableParser.itemKeys[pageOffset + 5] = gridCell19.getText();
			TableParser.itemValues[pageOffset + 5] = gridCell20.getText();
			TableParser.itemExtras[pageOffset + 5] = gridCell21.getText();	
			TableParser.itemKeys[pageOffset + 6] = gridCell22.getText();
			TableParser.itemValues[pageOffset + 6] = gridCell23.getText();
			TableParser.itemExtras[pageOffset + 6] = gridCell24.getText();	
			TableParser.itemKeys[pageOffset + 7] = gridCell25.getText();
			TableParser.itemValues[pageOffset + 7] = gridCell26.getText();
			TableParser.itemExtras[pageOffset + 7] = gridCell27.getText();	
			TableParser.itemKeys[pageOffset + 8] = gridCell28.getText();
			TableParser.itemValues[pageOffset + 8] = gridCell29.getText();
			TableParser.itemExtras[pageOffset + 8] = gridCell30.getText();	
			TableParser.itemKeys[pageOffset + 9] = gridCell31.getText();
			TableParser.itemValues[pageOffset + 9] = gridCell32.getText();
			TableParser.itemExtras[pageOffset + 9] = gridCell33.getText();

			// 确认软件使用时间
			if (UsageTimer.isExpired()) // 试用期失效
			{
				ExitDialog.showExitDialog(); // 选择对话框
			}
			else
			{
				// Replaces the screen-field text copied in the prelude with the fixed code
				// "table".
				AppLoader.sessionMode = "table"; // 设置交易代码
				// AppSettings.savedTable is copied before buildValues and the status update run, so the
				// reparse below uses the value from the start of the action.
				String stationCodeTemp = AppSettings.savedTable;
				// Cleared before buildValues, so the next frame's error colouring reflects only
				// what the steps below set.
				AppSettings.errorFlag = 0; // 关闭错误标记
				
				TableParser.buildValues(); // 产生表格代码
				// A reload through AppSettings.reloadMode happens only when nothing was edited since the
				// frame was built. Edited text stays as written back above.
				if (AppSettings.textChanged == 0) // 文字信息没有改变
				{
					ProgressAdvancer.advanceTo(AppSettings.reloadMode);
				}
				// The status update runs whether or not the reload above happened.
				StatusUpdater.updateStatus();
				// A nonzero AppSettings.reloadRequested requests one reparse of the screen, using the table code
				// and AppSettings.savedTable captured before the call. buildValues is then run again on the
				// parsed data. The flag is cleared first so this happens only once per action.
				if (AppSettings.reloadRequested != 0)
				{
					AppSettings.reloadRequested = 0;
					TableParser.parseScreen(companyCode, tableCode, stationCodeTemp);
					TableParser.buildValues(); // 产生表格代码
				}
				if (AppSettings.cancelPending == 1) 
				{
					AppSettings.cancelPending = 0;
				}
				// 转向报表窗口
				TableFrame tableFrame = new TableFrame(); // 创建新的交易代码窗口（显示报表）
				FrameBoundsSetter.setFrameBounds(tableFrame); // 设置窗体位置和大小
				tableFrame.setIconImage(AppSettings.bannerImageN);
				tableFrame.setVisible(true);
				tableFrame.addWindowListener(new ExitOnCloseListenerD());
				// The constructor already resets the flag; resetting it again here also covers
				// anything set between construction and this point.
				AppSettings.textChanged = 0;
				FrameHider.hideAndDisposeFrames(); // 关闭其它窗口
				return; // 结束
			}
		}
		// 查询按钮 ==============>
		if (source == searchButton)
		{
			// When edits are pending, they are saved through AppSettings.saveMode before the screen is
			// launched. Both paths launch with the same company and table codes.
			if (AppSettings.textChanged == 1)
			{
				// 保存、查询
				ProgressAdvancer.advanceTo(AppSettings.saveMode);
				AppSettings.textChanged = 0;
				ScreenLauncher.launch(companyCode, tableCode);
				return; // 结束
			}
			ScreenLauncher.launch(companyCode, tableCode);
			return; // 结束
		}
		if (source == actionButton) // 动作按钮
		{
			// A negative AppSettings.actionKeyIndex falls back to the item count AppSettings.indexJl. It is then used
			// directly as an index into resultKeys, so that array needs a slot at AppSettings.indexJl.
			if (AppSettings.actionKeyIndex < 0) // 默认值
			{
				// 设置替代标记等于项目数
				AppSettings.actionKeyIndex = AppSettings.indexJl; 
			}
			// ====================================== 收付款窗口
			if ((source == actionButton) && (tableCode.equals("pay")))
			{ // 收付款、付款
				AppSettings.paymentActionKey = TableParser.resultKeys[AppSettings.actionKeyIndex]; // 对象代码
				// AppSettings.indexKs is cleared at the start of every action. Only these action routes set
				// it to 1 before opening the target window.
				AppSettings.indexKs = 1; // 开启替代标记
				// ===> 转向收付款窗口
				AppLoader.sessionMode = "gpay"; // 设置交易代码
				// resetBooleanFlags runs before sectionValue is set, so the reset cannot overwrite
				// the key just handed over.
				BooleanFlagReset.resetBooleanFlags(); // 重新设置标记
				ExtendedSectionC.sectionValue = AppSettings.paymentActionKey; // 参考值
				// 确认软件使用时间
				if (UsageTimer.isExpired()) // 试用期失效
				{
					ExitDialog.showExitDialog(); // 选择对话框
				}
				else // 软件没过期
				{
					// Built after sectionValue is set, so its constructor can read the key. The
					// other frames are disposed only after it is visible.
					PaymentFrame paymentFrame = new PaymentFrame(); // 创建新的交易代码窗口（收付款）
					// 设置屏幕位置、图标
					FrameBoundsSetter.setFrameBounds(paymentFrame); // 设置窗体位置和大小
					paymentFrame.setIconImage(AppSettings.bannerImageN);
					paymentFrame.setVisible(true); // 载入收付款窗口
					paymentFrame.addWindowListener(new TableCloseListener());
					FrameHider.hideAndDisposeFrames(); // 关闭其它窗口
					return; // 结束
				}
			}
			// ====================================== 扣款窗口
			if ((source == actionButton) && tableCode.equals("ded"))
			{ // 扣款
				AppSettings.deductionActionKey = TableParser.resultKeys[AppSettings.actionKeyIndex]; // 对象代码
				AppSettings.indexKs = 1; // 开启替代标记
				// ===> 转向扣款窗口
				AppLoader.sessionMode = "gded"; // 设置交易代码
				BooleanFlagReset.resetBooleanFlags(); // 重新设置标记
				DedData.sectionValue = AppSettings.deductionActionKey; // 参考值
				// 确认软件使用时间
				if (UsageTimer.isExpired()) // 试用期失效
				{
					ExitDialog.showExitDialog(); // 选择对话框
				}
				else // 软件没过期
				{
					DeductionFrame deductionFrame = new DeductionFrame(); // 创建新的交易代码窗口（扣款）
					// 设置屏幕位置、图标
					FrameBoundsSetter.setFrameBounds(deductionFrame); // 设置窗体位置和大小
					deductionFrame.setIconImage(AppSettings.bannerImageN);
					deductionFrame.setVisible(true); // 载入扣款窗口
					deductionFrame.addWindowListener(new TableCloseListener());
					FrameHider.hideAndDisposeFrames(); // 关闭其它窗口
					return; // 结束
				}
			}
			// ====================================== 费用窗口
			if ((source == actionButton) && tableCode.equals("cha"))
			{ 
				AppSettings.chargeActionKey = TableParser.resultKeys[AppSettings.actionKeyIndex]; // 对象代码
				AppSettings.indexKs = 1; // 开启替代标记
				// ===> 转向费用窗口
				AppLoader.sessionMode = "gcha"; // 设置交易代码
				BooleanFlagReset.resetBooleanFlags(); // 重新设置标记
				ChaData.sectionValue = AppSettings.chargeActionKey; // 参考值
				// 确认软件使用时间
				if (UsageTimer.isExpired()) // 试用期失效
				{
					ExitDialog.showExitDialog(); // 选择对话框
				}
				else // 软件没过期
				{
					// Same steps as the other two routes, but this window uses bannerImageM as its
					// icon instead of bannerImageN.
					ConfigFrame4 chartFrame = new ConfigFrame4(); // 创建新的交易代码窗口（费用）
					// 设置屏幕位置、图标
					FrameBoundsSetter.setFrameBounds(chartFrame); // 设置窗体位置和大小
					chartFrame.setIconImage(AppSettings.bannerImageM);
					chartFrame.setVisible(true); // 载入费用窗口
					chartFrame.addWindowListener(new TableCloseListener());
					FrameHider.hideAndDisposeFrames(); // 关闭其它窗口
					return; // 结束
				}
			}
		}
		// Unlike the search button, this route launches without saving pending edits first.
		if (source == screenButton) // 公司分店按钮
		{
			ScreenLauncher.launch(companyCode, tableCode);
			return; // 结束
		}
		// Pending edits are saved through AppSettings.saveMode before the main window is built.
		// textChanged is not reset on this path, and no return is needed because nothing after
		// this block runs.
		if (source == backButton) // 返回按鈕
		{
			// 保存、返回
			if (AppSettings.textChanged == 1) // 文字信息已经改变
			{
				ProgressAdvancer.advanceTo(AppSettings.saveMode);
			}
			MainFrame34 mainFrame = new MainFrame34(); // 创建新的一般窗口
			FrameBoundsSetter.setFrameBounds(mainFrame); // 设置窗体位置和大小
			mainFrame.setIconImage(AppSettings.bannerImageN);
			mainFrame.setVisible(true); // 载入显示
			FrameHider.hideAndDisposeFrames(); // 关闭其它窗口
		}
	}
}
