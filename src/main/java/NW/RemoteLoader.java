/*
 * Shows a window listing the entries of NitWit's map vector and lets the user load the selected
 * one as a PNG image from Config.mapServer, hide the window, or post a fixed test string to a CGI
 * script on the same server. The constructor builds the widgets first, then attaches the list
 * model and fills it, so the list stays empty if initComponents throws. Button clicks reach the
 * action methods through three small adapter classes.
 */
package NW;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.io.DataInputStream;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Enumeration;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JScrollPane;

public class RemoteLoader extends JFrame
{
	JScrollPane jScrollPane1 = new JScrollPane();
	JList loadList = new JList();
	JButton jButton1 = new JButton();
	JButton jButton2 = new JButton();
	myListModel myList = new myListModel();
	JButton sendDataBut = new JButton();

	public RemoteLoader()
	{
		try
		{
			initComponents();
			loadList.setModel(myList);
			
			// Fill up the listModel with the entries of the map vector
			Enumeration e = NitWit.Instance().mapVector.elements();
			while (e.hasMoreElements())
			{
				// Each entry is stored as its string form, and that string later becomes the file
				// name passed to loadFile.
				myList.addElement(e.nextElement() + "");
			}
				
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
			
	private void initComponents() throws Exception
	{
		this.getContentPane().setLayout(null);
		jScrollPane1.setBounds(new Rectangle(5, 6, 390, 247));
		jButton1.setBounds(new Rectangle(114, 261, 73, 25));

		jButton1.setText("OK");
		jButton1.addActionListener(new RemoteLoader_jButton1_actionAdapter(this));
		jButton2.setBounds(new Rectangle(191, 261, 73, 25));
		jButton2.setText("Cancel");
		jButton2.addActionListener(new RemoteLoader_jButton2_actionAdapter(this));
		sendDataBut.setBounds(new Rectangle(318, 260, 73, 25));
		sendDataBut.setText("Send");
		sendDataBut.addActionListener(new RemoteLoader_sendDataBut_actionAdapter(this));
		this.getContentPane().add(jScrollPane1, null);
		jScrollPane1.getViewport().add(loadList, null);
		this.getContentPane().add(jButton1, null);
		this.getContentPane().add(jButton2, null);
		this.getContentPane().add(sendDataBut, null);

	}

	void jButton1_actionPerformed(ActionEvent e)
	{
		// With no selection nothing is requested and the list stays open.
		if (loadList.getSelectedValue() == null) return;
		this.setVisible(false);
		Waiter.showWaiter(Waiter.FILELOAD);
		loadFile(loadList.getSelectedValue() + "");
	}

	void jButton2_actionPerformed(ActionEvent e)
	{
		this.setVisible(false);
	}

	public void SendData( String data)
	{
		try
		{
			URL url = new URL(Config.mapServer+"/cgi-bin/wdwrite2.pl");
			URLConnection con = url.openConnection();
			con.setDoInput(true);
			con.setDoOutput(true);
			con.setUseCaches(false);
			con.setRequestProperty("Content-type","text/plain");
			// The length counts characters, which equals the bytes the PrintStream writes only for
			// single-byte text such as the ASCII test message.
			con.setRequestProperty("Content-length",String.valueOf(data.length()));
			PrintStream out = new PrintStream (con.getOutputStream());
			out.print( data);
			out.flush();
			out.close();
			// The response is read and discarded
			DataInputStream in = new DataInputStream(con.getInputStream());
			String line;
			while ((line = in.readLine())  != null) ;
			in.close();
			
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

	}
	public void loadFile(String file)
	{
		try{
			// For example, selecting "harbor" requests mapServer + "/Maps/harbor.png"; if building
			// the URL or loading the image throws, the trace is printed and the metadata is not
			// updated.
			URL url = new URL(Config.mapServer+"/Maps/"+file+".png");
			MapLoader.Instance().loadImage(url);
			// Recorded like a map from the file chooser, so that the project reopens with it.
			NitWitMap.Instance(null).metadata.put(NitWitMap.MAPNAME, ""+url);
		}
		catch (Exception ee)
		{
			ee.printStackTrace();
		}
	}

	void sendDataBut_actionPerformed(ActionEvent e)
	{
		// The same constant text is sent every time; nothing from the list or the loaded map is
		// included.
		SendData("This is a test");
	}

}
