/*
 * Parses a semicolon-separated list layout into up to six item columns, keyed "list", using the
 * same group walk as the other layout loaders. It fills parallel item arrays and registers
 * layout-level and item-level keys in the shared AppState maps. It handles no data record and does
 * no formatting. The loaded id and title are cached in static fields so that a repeated request
 * can return early.
 */
package app.ui;

public final class ListLoader {

// Constants

private static int listCapacity;

// Layout fields
private static String listId, listAlias, listOption, listStyle;
static String listKey;
static String[] itemNames;
private static String[] itemLabels;
private static int[] itemWidths, itemOffsets, itemLimits;
private static String[] itemAliases;
private static String[] itemGroups;
private static String[] itemSources;

// Loaded list key and title
static String currentListId;
private static String listTitle;

static {
    // The capacity is six, so the layout may describe at most six item groups before the writes go
    // out of bounds.
    listCapacity = 6;
    itemNames = new String[6];
    itemLabels = new String[listCapacity];
    itemWidths = new int[listCapacity];
    itemOffsets = new int[listCapacity];
    itemLimits = new int[listCapacity];
    itemAliases = new String[listCapacity];
    itemGroups = new String[listCapacity];
    itemSources = new String[listCapacity];
}

// Loads the list layout and its item columns
static String loadList(String siteHost, String pageId, String w_key, String x_key){
	String w_key2;
	// A cached hit restores only resultText. AppLoader.subtitlePrefix is left as it is.
	if (!AppState.forceReload && (currentListId.equals(pageId))) {
                AppState.resultText = listTitle;
                return("pp04already");
        }

	// Get the layout line
    w_key2 = ResultFileLocator.findResultFile(pageId, w_key, x_key);
	if (AppState.errorCount > 0) {
      return("error");
	}

	String x_key2;
	int admin;

	// With the admin tag, the layout line supplies labels, offsets and limits. Otherwise the
	// admin-tag line supplies them, read at the same positions.
	if (x_key.equals(AppState.adminTag)) {
        admin = 1;
        x_key2 = "x;";
    }
    else {
        admin = 0;
        x_key2 = ResultFileLocator.findResultFile(pageId, w_key, AppState.adminTag);
    }
    if (AppState.errorCount > 0) {return("error");}
			    // The id is recorded only after both lookups have succeeded.
			    currentListId = pageId;

 	   String[] metaParts = w_key2.split(";");
	   String[] metaArrayLen = x_key2.split(";");
                String hashKey = "list";

	   listId = metaParts[0];
	   listAlias = metaParts[AppState.aliasPos];
	   listOption = metaParts[AppState.optionPos];
	   listStyle = metaParts[AppState.stylePos];

		// register lookup keys
		AppState.aliasNameMap.put (hashKey,listOption);
		AppState.aliasTitleMap.put (hashKey,listStyle);

		AppState.resultText = metaParts[AppState.titlePos];
		listTitle = metaParts[AppState.titlePos];
		listKey = metaParts[AppState.keyPos];

		// The keys "list", "lis" and "li" are registered, along with the list's id and alias.
		AppState.keyAliasMap.put (listId,hashKey);
		AppState.keyAliasMap.put (listAlias,hashKey);
		AppState.keyAliasMap.put (hashKey.substring(0,3),hashKey);
		AppState.keyAliasMap.put (hashKey.substring(0,2),hashKey);

  int itemIndex = 0;
  int line040 = 0;
  String tempKey;
  int metaArrayLen2 = metaParts.length;
  // Each pass reads one colStride-wide group starting at namePos. For example, with namePos 4 and
  // colStride 9, item 1's name is at part 13.
  for (int i46=(AppState.namePos); i46 < metaArrayLen2; i46+= AppState.colStride){
	  itemNames[itemIndex] = metaParts[AppState.namePos+line040];
     tempKey = itemNames[itemIndex];
     PrefixIndex.indexByPrefix(tempKey, hashKey);

	  if (admin == 1) {
	    itemLabels[itemIndex] = metaParts[AppState.labelPos+line040];
	    itemOffsets[itemIndex] = Integer.parseInt(metaParts[AppState.offsetPos+line040]);
	    itemLimits[itemIndex] = Integer.parseInt(metaParts[AppState.limitPos+line040]);
      }  else {
	     itemLabels[itemIndex] = metaArrayLen[AppState.labelPos+line040];
	     itemOffsets[itemIndex] = Integer.parseInt(metaArrayLen[AppState.offsetPos+line040]);
	     itemLimits[itemIndex] = Integer.parseInt(metaArrayLen[AppState.limitPos+line040]);
  }
	     // Widths always come from the requested layout line.
	     itemWidths[itemIndex] = Integer.parseInt(metaParts[AppState.widthPos+line040]);

	     String aliasKey;
	     // Non-empty alias, group and source keys map to the item index as text. Empty ones leave
	     // the slot from an earlier load untouched.
	     if ((aliasKey = metaParts[AppState.aliasKeyPos+line040]).length() > 0)  {
	         AppState.keyAliasMap.put (metaParts[AppState.aliasKeyPos+line040], String.valueOf(itemIndex));
	         itemAliases[itemIndex] = aliasKey;
	     }
	     String groupKey;
        if ((groupKey = metaParts[AppState.groupKeyPos+line040]).length() > 0)  {
            AppState.keyAliasMap.put (metaParts[AppState.groupKeyPos+line040], String.valueOf(itemIndex));
	        itemGroups[itemIndex] = groupKey;
        }
        String sourceKey;
        if ((sourceKey = metaParts[AppState.sourceKeyPos+line040]).length() > 0)  {
            AppState.keyAliasMap.put (metaParts[AppState.sourceKeyPos+line040], String.valueOf(itemIndex));
	        itemSources[itemIndex] = sourceKey;
                }
				itemIndex++;
	 line040 = AppState.colStride*itemIndex;
 }return("pp04b");}
}
