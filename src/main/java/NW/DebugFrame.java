/*
 * Gives the program one lazily created text window for debug output, which the static mess method
 * appends to.
 */
package NW;

import java.awt.Rectangle;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class DebugFrame extends JFrame
{
JScrollPane jScrollPane1 = new JScrollPane();
JTextArea jTextArea1 = new JTextArea();
static DebugFrame _instance;
/**
 * Appends s exactly as given, with no newline added, then shows the window and resizes it to 500
 * by 500 on every call.
 */
public static void mess(String s)
{
if (_instance==null) _instance=new DebugFrame();
_instance.jTextArea1.append(s);
_instance.setVisible(true);
_instance.setSize(500,500);
}

  public DebugFrame()
  {
    try
    {
      initLayout();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }

  private void initLayout() throws Exception
  {
    getContentPane().setLayout(null);
    jScrollPane1.setBounds(new Rectangle(13, 7, 503, 450));
    getContentPane().add(jScrollPane1, null);
    jScrollPane1.getViewport().add(jTextArea1, null);
  }

 }
