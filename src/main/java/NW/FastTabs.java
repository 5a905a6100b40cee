/*
 * A tab panel that keeps up to MAX_TABS tabs in parallel arrays (title, panel, colour, enabled
 * flag, left and right x edges), with tabCount entries in use. addTab places each tab right after
 * the last one and sizes its panel to the area below the tab bar; only the panel of selectedTab is
 * shown. Selecting, removing and renaming tabs move the stored edges, so paint draws the bar
 * straight from the arrays. The AWT mouse handlers switch tabs on click and repaint single tabs
 * for hover, using tabCount to mean no hovered tab. Tabs at index tabLimit or above start disabled
 * and cannot be enabled.
 */
package NW;

import java.awt.Color;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

import javax.swing.JPanel;

public class FastTabs extends JPanel
{

	static final int GAP_X = 2;
	static final int GAP_Y = 2;
	static final int MARGIN = 2;
	/**
	 * Tabs at this position or later are added disabled.
	 */
	static final int DEFAULT_TAB_LIMIT = 4;
	static final int DEFAULT_BORDER = 2;
    
        public FastTabs(int xx,int yy ,int ww,int hh)
        {
		this(xx, yy, ww, hh, DEFAULT_BORDER);
        }

        /**
         * Constructor for Tabs class.
         *
         * @param border width of the border in pixels
         */
	public FastTabs(int xx, int yy, int ww, int hh, int border)
	{
            tabLimit = DEFAULT_TAB_LIMIT;
            normalFont = new Font("Helvetica", Font.PLAIN, 12);
            boldFont = new Font("Helvetica", Font.BOLD, 12);
            // Widths come from the bold font, so a title still fits when its tab is selected and
            // drawn bold.
            fontMetrics = getFontMetrics(boldFont);
            backgroundColor = Color.lightGray;
            lightBorderColor = Color.white;
            midLightColor = new Color(223, 223, 223);
            shadowColor = new Color(127, 127, 127);
            darkestColor = Color.black;
            hoverTextColor = Color.blue;
            textColor = Color.black;
            disabledTextColor = shadowColor;
            panelWidth = 400;
            panelHeight = 400;
            tabPanels = new JPanel[MAX_TABS];
            tabTitles = new String[MAX_TABS];
            tabRight = new int[MAX_TABS];
            tabLeft = new int[MAX_TABS];
            tabColors = new Color[MAX_TABS];
            tabEnabled = new boolean[MAX_TABS];
            // -1 marks no hovered tab at start; the mouse handlers later use tabCount for that.
            hoverTab = -1;
            
            panelWidth = ww;
            panelHeight = hh;
            reshape(xx, yy, ww, hh);
            setBackground(backgroundColor);
            // With no layout manager, child panels keep the bounds set in addTab.
            setLayout(null);
            borderWidth = border;
            // Example: font height 15 and border 2 give 15 + 4 + 4 + 1 = 24 pixels.
            tabBarHeight = fontMetrics.getHeight() + 2 * borderWidth  + 2 * GAP_Y + 1;

        }

   
	public void addTab(String title, JPanel panel)
	{

		// A full panel, or adding the panel to itself, is ignored.
		if (tabCount >= MAX_TABS || panel == this)
        {
            return;
        }
			
        tabTitles[tabCount] = title;
        if (tabCount != 0)
        {
            // Edges are written before the duplicate and width checks; a rejected tab leaves them
            // in slot tabCount for the next add to overwrite. Example with border 2 and title
            // widths 40 and 30: tab 0 spans 0 to 56, tab 1 spans 54 to 96.
            tabLeft[tabCount] = tabCount != 1 ? tabRight[tabCount - 1] : tabRight[tabCount - 1] - borderWidth;
            tabRight[tabCount] = tabLeft[tabCount] + 4 * GAP_X + fontMetrics.stringWidth(title) + 2 * borderWidth;
        }
        else
        {
            tabLeft[tabCount] = 0;
            tabRight[tabCount] = 4 * MARGIN + fontMetrics.stringWidth(title) + 4 * borderWidth;
         }
        tabColors[tabCount] = backgroundColor;
        tabEnabled[tabCount] = true;
        if (tabCount >= tabLimit)
        	tabEnabled[tabCount] = false;
        // A panel or title already present rejects the new tab.
        for (int i = 0; i < tabCount; i++)
            if (tabPanels[i] == panel || tabTitles[i].equals(title))
                return;

        // the new tab must still fit into the panel width
        if (tabRight[tabCount] > panelWidth)
            return; 
        // Example: in a 400 by 400 panel with border 2 and bar height 24 the page sits at (2, 25),
        // sized 396 by 373.
        panel.reshape(borderWidth, tabBarHeight + 1,panelWidth - 2 * borderWidth,panelHeight-tabBarHeight - borderWidth - 1);
        add(panel);
        // selectedTab starts at 0, so only the first added tab's panel is visible.
        if (tabCount != selectedTab)
            panel.hide();
        tabPanels[tabCount] = panel;
        tabCount++;

	}

    public  void refreshTabs()
    {
        // Paints at once through getGraphics instead of queuing a repaint.
        paint(getGraphics());
    }

	/**
	 * Removes the first tab with this title. It selects tab 0 first, then shifts the later tabs
	 * left by the removed tab's width. When the first tab goes, the next one takes its place as
	 * the selected tab and its panel is shown.
	 */
	public void removeTab(String title)
	{
		for (int i = 0; i < tabCount; i++)
			if (tabTitles[i].equals(title))
			{
				remove(tabPanels[i]);			
                                selectTab(tabTitles[0]);
				// The removed tab's width; every later tab moves left by this much.
				int offset = tabRight[i] - tabLeft[i];
				for (int k = i; k < tabCount - 1; k++)
				{
					if (k == 0)
                    {
                        tabRight[k] = tabRight[k + 1] - offset + borderWidth;
                        tabLeft[k] = tabLeft[k + 1] - offset + borderWidth;
                    }
					else
					{
						tabRight[k] = tabRight[k + 1] - offset;
						tabLeft[k] = tabLeft[k + 1] - offset;
					}
					tabTitles[k] = tabTitles[k + 1];
					tabColors[k] = tabColors[k + 1];
					tabEnabled[k] = tabEnabled[k + 1];
					tabPanels[k] = tabPanels[k + 1];
				}

				tabCount--;
				// Shows the panel now in the selected slot, which after the shift may be a
				// different tab.
				if (tabCount > 0)
					tabPanels[selectedTab].show();
				return;
			}

	}

    public void setColorTab(String title,Color color)
    {
		for (int i = 0; i < tabCount; i++)
        {
            if (tabTitles[i].equals(title))
            {
                tabColors[i] = color;
                return;
            }
        }
    }

	public void disableTab(String title)
	{
		for (int i = 0; i < tabCount; i++)
			if (tabTitles[i].equals(title))
			{                            
				tabEnabled[i] = false;
				return;
			}
	}

	public void enableTab(String title)
	{
		for (int i = 0; i < tabCount; i++)
			if (tabTitles[i].equals(title))
			{
				// Tabs at or beyond tabLimit stay disabled.
				if (i >= tabLimit)
					return;
				tabEnabled[i] = true;
				return;
			}
	}

	public void renameTab(String oldTitle, String newTitle)
	{
		for (int i = 0; i < tabCount; i++)
		{
			if (tabTitles[i].equals(oldTitle))
			{
				// The whole row must still fit: the check moves the last tab's right edge by the
				// width change, and later tabs shift by the same delta.
				int delta = fontMetrics.stringWidth(newTitle) - fontMetrics.stringWidth(oldTitle);
				if (tabRight[tabCount - 1] + delta > panelWidth)
					return;
				tabTitles[i] = new String(newTitle);
				tabRight[i] += delta;
				for (int k = i + 1; k < tabCount; k++)
				{
					tabRight[k] += delta;
					tabLeft[k] += delta;
				}

				return;
			}
		}
     }

	public void selectTab(String title)
	{
		for (int i = 0; i < tabCount; i++)
			if (tabTitles[i].equals(title))
			{
                            // Choosing the current tab or a disabled one changes nothing.
                            if (i == selectedTab || !tabEnabled[i])
                            {
                                return;
                            }

				// The old selection shrinks back by borderWidth on each side and the new one
				// grows, so the selected tab is drawn wider and overlaps its neighbours.
				tabLeft[selectedTab] += borderWidth;
				tabRight[selectedTab] -= borderWidth;
				tabPanels[selectedTab].hide();
				selectedTab = i;
				tabPanels[selectedTab].show();
				tabLeft[i] -= borderWidth;
				tabRight[i] += borderWidth;
				return;
			}

	}

	/**
	 * Paints one tab at once, as on a hover change, through a graphics context of its own.
	 */
	private void paintTab(int index)
    {
        Graphics g = getGraphics();
        paintTab(index, g);
        g.dispose();
    }

	private void paintTab(int index, Graphics g)
    {
        if (index < 0 || index >= tabCount)
        {
            return;
        }

        // Unselected tabs are drawn 2 pixels lower and shorter, so the selected tab looks raised.
        int offset = index != selectedTab ? 1 : 0;
        g.setFont(index != selectedTab ? normalFont : boldFont);
        g.setColor(tabColors[index]);
        if (index == selectedTab)
        {
            g.fillRect(tabLeft[index] + borderWidth,borderWidth + offset * 2,tabRight[index]-tabLeft[index]-2 * borderWidth,tabBarHeight);
        }
        else
        {
            g.fillRect(tabLeft[index] + borderWidth,borderWidth + offset * 2,tabRight[index]-tabLeft[index]-2 * borderWidth, tabBarHeight-(2 * borderWidth + offset * 2)+1);
        }
        g.setColor(shadowColor);
        
        // The right shadow is skipped for the tab just left of the selected one, whose edge the
        // selected tab covers.
        for (int k = borderWidth; !(index == selectedTab-1) && k > 0; k--)
        {
            if (k == 1)
                g.setColor(darkestColor);
            g.drawLine(tabRight[index] - k,offset * 2 + GAP_Y + borderWidth - k - 1,tabRight[index] - k,tabBarHeight -borderWidth + k - k * offset);
            if (k == 1)
                g.drawLine(tabRight[index] - borderWidth,offset * 2 + 1,tabRight[index] - 1,offset * 2 + borderWidth);
        }
        
        if (tabEnabled[index])
        {
            if (index == hoverTab)
                g.setColor(hoverTextColor);
            else
                g.setColor(textColor);
         }
        else
        {
            g.setColor(disabledTextColor);
         }
        g.drawString(tabTitles[index],tabLeft[index] + borderWidth * (2 - offset) + 2 * GAP_X,offset * 2 + GAP_Y + borderWidth + fontMetrics.getAscent());
        g.setColor(lightBorderColor);
        
        for (int lineIndex = 0; lineIndex < borderWidth; lineIndex++)
        {
            if (lineIndex == 1)
                g.setColor(midLightColor);
            // When borderWidth is over 1, the last highlight line starts one pixel further left.
            byte extra = (byte)(lineIndex == borderWidth - 1 && lineIndex != 0 ? -1 : 0);
            g.drawLine(tabLeft[index] + GAP_X + lineIndex + extra,offset * 2 + lineIndex,tabRight[index] - borderWidth - GAP_X + 1,offset * 2 + lineIndex);
            // The left highlight is skipped for the tab just right of the selected one.
            if (!(index == selectedTab + 1))
            {
                g.drawLine(tabLeft[index] + lineIndex,offset * 2 + GAP_Y,tabLeft[index] + lineIndex,tabBarHeight - borderWidth + lineIndex - lineIndex * offset);
                if (lineIndex == 0)
                    g.drawLine(tabLeft[index] + 1,offset * 2 + 1,tabLeft[index] + 1,offset * 2 + 1);
            }
        }
    }

    public void paint(Graphics g)
    {
        // The panels below the tab bar paint themselves; the bar and the border are drawn over.
        super.paint(g);
        g.setColor(backgroundColor);
        // Clears the bar, then draws tabs, then the panel border.
        g.fillRect(0, 0, panelWidth,(tabBarHeight+1));
        for (int i = 0; i < tabCount; i++)
            paintTab(i, g);
        g.setColor(lightBorderColor);
        
        for (int j = 0; j < borderWidth; j++)
        {
            if (j == 1)
                g.setColor(midLightColor);
            // The top border runs under every tab except the selected one, leaving a gap so that
            // tab joins its page; the left part is skipped when tab 0 is selected.
            if (selectedTab != 0)
                g.drawLine(j,tabBarHeight - borderWidth + j + 1, tabLeft[selectedTab] + j,
                    tabBarHeight - borderWidth + j + 1);
            g.drawLine(tabRight[selectedTab] - j,tabBarHeight - borderWidth + j + 1,
                panelWidth,tabBarHeight - borderWidth + j + 1);
            g.drawLine(j,tabBarHeight - (borderWidth - j - 1), j,panelHeight);
        }
        g.setColor(shadowColor);
        
        // Shadow lines along the bottom and right edges, the outermost in the darkest colour.
        for (int k = borderWidth; k > 0; k--)
        {
            if (k == 1)
                g.setColor(darkestColor);
            g.drawLine(k - 1,panelHeight - k,panelWidth,panelHeight - k);
            g.drawLine(panelWidth - k,tabBarHeight - (borderWidth - k),panelWidth - k,panelHeight);
        }

    }

    public boolean mouseDown(Event evt, int x, int y)
    {
        // A click strictly inside an enabled, unselected tab selects it and returns true; any
        // other click returns false.
        if (y < tabBarHeight)
            for (int tab = 0; tab < tabCount; tab++)
            {
                if (x <= tabLeft[tab] || x >= tabRight[tab] || tab == selectedTab
                    || !tabEnabled[tab])
                    continue;
                selectTab(tabTitles[tab]);
                refreshTabs();
                return true;
            }

        return false;
    }

    public boolean mouseMove(Event evt, int x, int y)
    {
        // paintTab ignores indexes outside 0 to tabCount - 1, so repainting a previous value of -1
        // or tabCount does nothing.
        int previous = hoverTab;
        if (y < tabBarHeight)
        {
            for (int tab = 0; tab < tabCount; tab++)
                if (x < tabRight[tab] && x > tabLeft[tab])
                {
                    if (tab == hoverTab)
                    {
                        return true;
                    }
                    if (tabEnabled[tab])
                    {
                        hoverTab = tab;
                        paintTab(previous);
                        paintTab(hoverTab);
                    }
                    else
                    if (previous != tabCount)
                    {
                        hoverTab = tabCount;
                        paintTab(previous);
                    }
                    return true;
                }
            // The pointer is on the bar but over no tab, so the hover is cleared.
            if (previous != tabCount)
            {
                        hoverTab = tabCount;
                        paintTab(previous);
            }
        }
        else
            if (previous != tabCount)
            {
                hoverTab = tabCount;
                paintTab(previous);
            }
        return false;
    }

	public boolean mouseExit(Event event, int x, int y)
	{
		int previous = hoverTab;
		// Leaving the panel clears the hover and repaints the tab that had it.
		if (previous != tabCount)
		{
			hoverTab = tabCount;
			paintTab(previous);
		}
		return true;
	}


	int tabBarHeight;
	int borderWidth;
	int panelWidth;
	int panelHeight;
        /**
         * Capacity of every per-tab array.
         */
        final int MAX_TABS = 25;
	JPanel tabPanels[];
	String tabTitles[];
	int tabRight[];
	int tabLeft[];
	Color tabColors[];
	boolean tabEnabled[];
	int tabCount;
	/**
	 * Defaults to 0, so the first tab starts selected.
	 */
	int selectedTab;
	int hoverTab;
	int tabLimit;
	Font normalFont;
	Font boldFont;
	FontMetrics fontMetrics;
	Color backgroundColor;
	Color lightBorderColor;
	Color midLightColor;
	Color shadowColor;
	Color darkestColor;
	Color hoverTextColor;
	Color textColor;
	Color disabledTextColor;
}
