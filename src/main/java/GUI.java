import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class GUI 
	extends JFrame
{		
	/**
	 * Drawing modes; NOTYPE means a click selects an object instead of collecting points.
	 */
	private final int KREIS = 1;
	private final int ELLIPSE = 2;
	private final int QUADRAT = 3;
	private final int RECHTECK = 4;
	private final int STRECKE = 5;
	private final int NOTYPE = -1;
	
	private int grafiktyp = NOTYPE;
	/**
	 * Number of points collected for the shape under construction; it indexes punkte.
	 */
	private int klicks = 0;
	
	/**
	 * Every shape here is finished after two clicks, so only the first two slots are used.
	 */
	private Punkt[] punkte = new Punkt[10];


	private Grafikliste grafikliste = new Grafikliste();


	private JButton jButton0 = new JButton();
	private JButton jButton1 = new JButton();
	private JButton jButton2 = new JButton();
	private JButton jButton3 = new JButton();
	private JButton jButton4 = new JButton();
	private JButton jButton5 = new JButton();
	private JButton jButtonLinienfarbe = new JButton();
	private JButton jButtonFuellfarbe = new JButton();
	private JLabel jLabel1 = new JLabel();
	private JLabel jLabel2 = new JLabel();
	/**
	 * Null layout so the panel's coordinates match the mouse coordinates used for drawing.
	 */
	private JPanel jPanelZeichenflaeche = new JPanel(null);
	private JButton jButton6 = new JButton();
	private JButton jButton7 = new JButton();
	private JButton jButton8 = new JButton();
	private JButton jButton9 = new JButton();
	private JButton jButton10 = new JButton();
	private JButton jButton11 = new JButton();
	private JButton jButton12 = new JButton();
	private JButton jButton13 = new JButton();
	private JLabel jLabel3 = new JLabel();
	private JButton jButton14 = new JButton();
	private JButton jButton15 = new JButton();
	private JButton jButton16 = new JButton();
	private JButton jButton17 = new JButton();


	public GUI(String title)
	{
		super(title);

		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

		int frameWidth = 779;
		int frameHeight = 563;
		setSize(frameWidth, frameHeight);
		Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
		// Centres the frame on the screen.
		int x = (d.width - getSize().width) / 2;
		int y = (d.height - getSize().height) / 2;
		setLocation(x, y);		

		Container cp = getContentPane();
		cp.setLayout(null);
		
		// The 500x500 size matches the clip set in Grafikliste.setZeichenflaeche.
		jPanelZeichenflaeche.setBounds(250,10,500,500);
		jPanelZeichenflaeche.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseClicked(MouseEvent evt) {
				gui_MouseActionPerformed(evt);
			}
		});

		cp.add(jPanelZeichenflaeche);
		
		jButton0.setBounds(8,8,227,25);
		jButton0.setText("<--- Auswahl");
		jButton0.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jButton0_ActionPerformed(evt);
			}
		});

		cp.add(jButton0);

		jButton1.setBounds(8,40,91,25);
		jButton1.setText("Kreis");
		jButton1.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jButton1_ActionPerformed(evt);
			}
		});

		cp.add(jButton1);

		jButton2.setBounds(8,72,91,25);
		jButton2.setText("Ellipse");
		jButton2.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jButton2_ActionPerformed(evt);
			}
		});

		cp.add(jButton2);

		jButton3.setBounds(8,104,91,25);
		jButton3.setText("Quadrat");
		jButton3.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jButton3_ActionPerformed(evt);
			}
		});

		cp.add(jButton3);

		jButton4.setBounds(8,136,91,25);
		jButton4.setText("Rechteck");
		jButton4.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jButton4_ActionPerformed(evt);
			}
		});

		cp.add(jButton4);

		jButton5.setBounds(8,168,91,25);
		jButton5.setText("Strecke");
		jButton5.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jButton5_ActionPerformed(evt);
			}
		});

		cp.add(jButton5);

		jButtonLinienfarbe.setBounds(112,72,121,25);
		jButtonLinienfarbe.setText("Linienfarbe");
		// The button background doubles as the stored current line colour that new shapes read.
		jButtonLinienfarbe.setBackground(Color.black);
		jButtonLinienfarbe.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jButtonLinienfarbe_ActionPerformed(evt);
			}
		});

		cp.add(jButtonLinienfarbe);

		jButtonFuellfarbe.setBounds(112,136,121,25);
		jButtonFuellfarbe.setText("F\u00fcllfarbe");
		// The button background doubles as the stored current fill colour.
		jButtonFuellfarbe.setBackground(Color.red);
		jButtonFuellfarbe.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jButtonFuellfarbe_ActionPerformed(evt);
			}
		});

		cp.add(jButtonFuellfarbe);

		jLabel1.setBounds(112,48,69,16);
		jLabel1.setText("Linienfarbe:");
		jLabel1.setFont(new Font("MS Sans Serif", Font.PLAIN, 13));

		cp.add(jLabel1);

		jLabel2.setBounds(112,112,55,16);
		jLabel2.setText("F\u00fcllfarbe:");
		jLabel2.setFont(new Font("MS Sans Serif", Font.PLAIN, 13));

		cp.add(jLabel2);

		jButton6.setBounds(8,208,49,33);
		jButton6.setText("|<");
		jButton6.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jButton6_ActionPerformed(evt);
			}
		});

		cp.add(jButton6);

		jButton7.setBounds(56,208,49,33);
		jButton7.setText("<");
		jButton7.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jButton7_ActionPerformed(evt);
			}
		});

		cp.add(jButton7);

		jButton8.setBounds(104,208,49,33);
		jButton8.setText(">");
		jButton8.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jButton8_ActionPerformed(evt);
			}
		});

		cp.add(jButton8);

		jButton9.setBounds(152,208,49,33);
		jButton9.setText(">|");
		jButton9.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jButton9_ActionPerformed(evt);
			}
		});

		cp.add(jButton9);

		jButton10.setBounds(8,248,193,33);
		jButton10.setText("L\u00f6schen");
		jButton10.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jButton10_ActionPerformed(evt);
			}
		});

		cp.add(jButton10);

		jButton11.setBounds(8,288,97,33);
		jButton11.setText("Ebene +");
		jButton11.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jButton11_ActionPerformed(evt);
			}
		});

		cp.add(jButton11);

		jButton12.setBounds(104,288,97,33);
		jButton12.setText("Ebene -");
		jButton12.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jButton12_ActionPerformed(evt);
			}
		});

		cp.add(jButton12);

		jButton13.setBounds(88,352,49,49);
		jButton13.setText("^");
		jButton13.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jButton13_ActionPerformed(evt);
			}
		});

		cp.add(jButton13);

		jLabel3.setBounds(8,328,79,16);
		jLabel3.setText("Verschieben:");
		jLabel3.setFont(new Font("MS Sans Serif", Font.PLAIN, 13));

		cp.add(jLabel3);

		jButton14.setBounds(32,392,49,49);
		jButton14.setText("<");
		jButton14.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jButton14_ActionPerformed(evt);
			}
		});

		cp.add(jButton14);

		jButton15.setBounds(144,392,49,49);
		jButton15.setText(">");
		jButton15.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jButton15_ActionPerformed(evt);
			}
		});

		cp.add(jButton15);

		jButton16.setBounds(88,432,49,49);
		jButton16.setText("v");
		jButton16.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jButton16_ActionPerformed(evt);
			}
		});

		cp.add(jButton16);

		jButton17.setBounds(8,488,193,25);
		jButton17.setText("Farbe \u00fcbernehmen");
		jButton17.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jButton17_ActionPerformed(evt);
			}
		});

		cp.add(jButton17);


		// A fixed size keeps the absolute layout and the 500x500 drawing area consistent.
		setResizable(false);

		setVisible(true);

		// Must come after setVisible(true); before the panel is shown getGraphics() returns null
		// and Grafikliste would fail on setClip.
		grafikliste.setZeichenflaeche(jPanelZeichenflaeche.getGraphics());
		
	}
	
	/**
	 * Repaints the shapes after Swing redraws the frame, since they are drawn straight onto the
	 * panel's Graphics and are not part of the component tree.
	 */
	public void paint(Graphics g)
	{
		super.paint(g);
		grafikliste.update();
	}
	
/**
 * In select mode a click picks the nearest object; otherwise it records a point and builds the
 * shape once two points exist.
 */
public void gui_MouseActionPerformed(MouseEvent evt)
	{
		int x = evt.getX();
		int y = evt.getY();

		if (grafiktyp == NOTYPE)
			{
				grafikliste.suchen(x,y);
				grafikliste.update();
			}
		else
			{
				Grafikobjekt g = null;
		
				// Store the point before counting it, so the first click goes to punkte[0] and the
				// second to punkte[1].
				punkte[klicks] = new Punkt(x, y);
				klicks++;
			
				Graphics zf = jPanelZeichenflaeche.getGraphics();
				// Small dot as feedback for the recorded click; the next update() clears it.
				zf.drawOval(x, y, 3, 3);
				zf.dispose();
		
			
				switch (grafiktyp)
				{
					// Radius is the Euclidean distance between the clicks, truncated; e.g. (0,0)
					// and (3,4) give 5.
					case KREIS :
						if (klicks == 2)
							{
								g = new Kreis(	(int) Math.sqrt(	(punkte[0].getX() - punkte[1].getX()) * (punkte[0].getX() - punkte[1].getX()) +
																	(punkte[0].getY() - punkte[1].getY()) * (punkte[0].getY() - punkte[1].getY())
															   ),
												jButtonFuellfarbe.getBackground(), 
												jButtonLinienfarbe.getBackground(), 
												punkte[0]
											 );
							}
						break;
					case ELLIPSE :
						if (klicks == 2)
							{
							// Ellipse takes radius2 first, so the vertical gap becomes radius2 and
							// the horizontal gap the radius; e.g. clicks (100,100) and (130,110)
							// give radius 30 and radius2 10.
							g = new Ellipse(	Math.abs(punkte[0].getY() - punkte[1].getY()), 
												Math.abs(punkte[0].getX() - punkte[1].getX()),
												jButtonFuellfarbe.getBackground(), 
												jButtonLinienfarbe.getBackground(), 
												punkte[0]
											  );
							}
						break;
					case QUADRAT :
						if (klicks == 2)
							{
							// Side length is the signed horizontal distance; clicking left of the
							// first point yields a negative side.
							g = new Quadrat(	punkte[1].getX() - punkte[0].getX(), 
												jButtonFuellfarbe.getBackground(), 
												jButtonLinienfarbe.getBackground(), 
												punkte[0]
										     );
							}
						break;
					case RECHTECK :
						if (klicks == 2)
							{
							// Height from the vertical gap and width from the horizontal gap, both
							// signed.
							g = new Rechteck(	punkte[1].getY() - punkte[0].getY(), 
												punkte[1].getX() - punkte[0].getX(),
												jButtonFuellfarbe.getBackground(), 
												jButtonLinienfarbe.getBackground(), 
												punkte[0]
											  );
							}
						break;
					case STRECKE :
						if (klicks == 2)
							{
							// The second click becomes the end point; a line has no fill colour.
							g = new Strecke(	punkte[1],
												jButtonLinienfarbe.getBackground(),
												punkte[0]
											   );
							}
						break;
				}
		
				// Reset the counter only once a shape has been created, so the next two clicks
				// start a new shape.
				if (g != null)
					{
						grafikliste.einfuegen(g);
						klicks = 0;
					}	
			}
	}

	/**
	 * Each mode button also discards any half-entered points.
	 */
	public void jButton0_ActionPerformed(ActionEvent evt)
	{ grafiktyp = NOTYPE; klicks = 0; }

	public void jButton1_ActionPerformed(ActionEvent evt)
		{ grafiktyp = KREIS; klicks = 0; }

	public void jButton2_ActionPerformed(ActionEvent evt)
		{ grafiktyp = ELLIPSE; klicks = 0; }

	public void jButton3_ActionPerformed(ActionEvent evt)
		{ grafiktyp = QUADRAT; klicks = 0; }

	public void jButton4_ActionPerformed(ActionEvent evt)
		{ grafiktyp = RECHTECK; klicks = 0; }

	public void jButton5_ActionPerformed(ActionEvent evt)
		{ grafiktyp = STRECKE; klicks = 0; }

	public void jButtonLinienfarbe_ActionPerformed(ActionEvent evt)
		{
			Color c = JColorChooser.showDialog(this,"W\u00e4hle Linienfarbe",jButtonLinienfarbe.getBackground());
			// a cancelled dialog returns null and keeps the old colour
			if (c != null)
				jButtonLinienfarbe.setBackground(c); 
		}

	public void jButtonFuellfarbe_ActionPerformed(ActionEvent evt)
		{
			Color c = JColorChooser.showDialog(this,"W\u00e4hle F\u00fcllfarbe",jButtonFuellfarbe.getBackground());
			if (c != null)
				jButtonFuellfarbe.setBackground(c);
		}

	public void jButton6_ActionPerformed(ActionEvent evt)
		{ grafikliste.anfang(); }

	public void jButton7_ActionPerformed(ActionEvent evt)
		{ grafikliste.zurueck(); }

	public void jButton8_ActionPerformed(ActionEvent evt)
		{ grafikliste.vor(); }

	public void jButton9_ActionPerformed(ActionEvent evt)
		{ grafikliste.ende(); }

	public void jButton10_ActionPerformed(ActionEvent evt)
		{ grafikliste.loeschen(); }

	public void jButton11_ActionPerformed(ActionEvent evt)
		{ grafikliste.nachvorne(); }

	public void jButton12_ActionPerformed(ActionEvent evt)
		{ grafikliste.nachhinten(); }

	public void jButton13_ActionPerformed(ActionEvent evt)
		{ grafikliste.nachoben(); }

	public void jButton14_ActionPerformed(ActionEvent evt)
		{ grafikliste.nachlinks(); }

	public void jButton15_ActionPerformed(ActionEvent evt)
		{ grafikliste.nachrechts(); }

	public void jButton16_ActionPerformed(ActionEvent evt)
		{ grafikliste.nachunten(); }

	/**
	 * Applies the colours currently shown on the two colour buttons to the selected object.
	 */
	public void jButton17_ActionPerformed(ActionEvent evt)
		{ grafikliste.farbenaendern(jButtonLinienfarbe.getBackground(),
		 	jButtonFuellfarbe.getBackground()); }

	public static void main(String[] args) 
		{
			new GUI("GUI");
		}

}
