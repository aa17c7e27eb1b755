/*
 * Builds a fixed-size window with buttons on the left and a 500x500 drawing panel on the right,
 * and turns clicks on the panel into shapes. A shape button sets grafiktyp, and the next two
 * clicks are stored in punkte. On the second click a shape is built from them, using the colours
 * held as the backgrounds of the two colour buttons, and handed to grafikliste. With no type
 * chosen, a click selects the nearest shape instead. Every other button forwards to grafikliste,
 * which redraws after each change.
 */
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
	 * Codes for grafiktyp; NOTYPE means clicks select shapes rather than draw them.
	 */
	private final int KREIS = 1;
	private final int ELLIPSE = 2;
	private final int QUADRAT = 3;
	private final int RECHTECK = 4;
	private final int STRECKE = 5;
	private final int NOTYPE = -1;
	
	/**
	 * Starts in selection mode; shape buttons change it and the Auswahl button restores it.
	 */
	private int grafiktyp = NOTYPE;
	/**
	 * Number of points clicked for the shape under construction; it is reset to 0 once a shape is
	 * built or the type changes.
	 */
	private int klicks = 0;
	
	/**
	 * Click points for the shape being built; only indices 0 and 1 are filled, because every shape
	 * here is complete after two clicks.
	 */
	private Punkt[] punkte = new Punkt[10];


	/**
	 * Holds the drawn shapes and the current selection; it receives the panel's Graphics at the
	 * end of the constructor.
	 */
	private Grafikliste grafikliste = new Grafikliste();


	private JButton jButtonAuswahl = new JButton();
	private JButton jButtonKreis = new JButton();
	private JButton jButtonEllipse = new JButton();
	private JButton jButtonQuadrat = new JButton();
	private JButton jButtonRechteck = new JButton();
	private JButton jButtonStrecke = new JButton();
	/**
	 * The background colours of these two buttons serve as the current line and fill colours, read
	 * whenever a shape is built or recoloured.
	 */
	private JButton jButtonLinienfarbe = new JButton();
	private JButton jButtonFuellfarbe = new JButton();
	private JLabel jLabelLinienfarbe = new JLabel();
	private JLabel jLabelFuellfarbe = new JLabel();
	/**
	 * The mouse listener added to this panel reports points in panel coordinates, the same ones
	 * grafikliste draws in.
	 */
	private JPanel jPanelZeichenflaeche = new JPanel(null);
	private JButton jButtonAnfang = new JButton();
	private JButton jButtonZurueck = new JButton();
	private JButton jButtonVor = new JButton();
	private JButton jButtonEnde = new JButton();
	private JButton jButtonLoeschen = new JButton();
	private JButton jButtonNachVorne = new JButton();
	private JButton jButtonNachHinten = new JButton();
	private JButton jButtonNachOben = new JButton();
	private JLabel jLabelVerschieben = new JLabel();
	private JButton jButtonNachLinks = new JButton();
	private JButton jButtonNachRechts = new JButton();
	private JButton jButtonNachUnten = new JButton();
	private JButton jButtonFarbeUebernehmen = new JButton();


	public GUI(String title)
	{
		super(title);

		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

		// Window size is fixed (setResizable(false) below) and centred: on a 1920x1080 screen x =
		// (1920-779)/2 = 570 and y = (1080-563)/2 = 258.
		int frameWidth = 779;
		int frameHeight = 563;
		setSize(frameWidth, frameHeight);
		Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
		int x = (d.width - getSize().width) / 2;
		int y = (d.height - getSize().height) / 2;
		setLocation(x, y);		

		Container cp = getContentPane();
		// With a null layout, every component is placed only by the setBounds calls below.
		cp.setLayout(null);
		
		// 500x500 matches the clip that Grafikliste sets on this panel's Graphics.
		jPanelZeichenflaeche.setBounds(250,10,500,500);
		// Only completed clicks are handled; a press or release on its own does nothing.
		jPanelZeichenflaeche.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseClicked(MouseEvent evt) {
				gui_MouseActionPerformed(evt);
			}
		});

		cp.add(jPanelZeichenflaeche);
		
		// Each button follows one pattern: fixed bounds, a label, and an anonymous listener that
		// forwards to the matching handler method further down.
		jButtonAuswahl.setBounds(8,8,227,25);
		jButtonAuswahl.setText("<--- Auswahl");
		jButtonAuswahl.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jButtonAuswahl_ActionPerformed(evt);
			}
		});

		cp.add(jButtonAuswahl);

		jButtonKreis.setBounds(8,40,91,25);
		jButtonKreis.setText("Kreis");
		jButtonKreis.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jButtonKreis_ActionPerformed(evt);
			}
		});

		cp.add(jButtonKreis);

		jButtonEllipse.setBounds(8,72,91,25);
		jButtonEllipse.setText("Ellipse");
		jButtonEllipse.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jButtonEllipse_ActionPerformed(evt);
			}
		});

		cp.add(jButtonEllipse);

		jButtonQuadrat.setBounds(8,104,91,25);
		jButtonQuadrat.setText("Quadrat");
		jButtonQuadrat.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jButtonQuadrat_ActionPerformed(evt);
			}
		});

		cp.add(jButtonQuadrat);

		jButtonRechteck.setBounds(8,136,91,25);
		jButtonRechteck.setText("Rechteck");
		jButtonRechteck.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jButtonRechteck_ActionPerformed(evt);
			}
		});

		cp.add(jButtonRechteck);

		jButtonStrecke.setBounds(8,168,91,25);
		jButtonStrecke.setText("Strecke");
		jButtonStrecke.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jButtonStrecke_ActionPerformed(evt);
			}
		});

		cp.add(jButtonStrecke);

		jButtonLinienfarbe.setBounds(112,72,121,25);
		jButtonLinienfarbe.setText("Linienfarbe");
		// Initial colours are black lines and red fill.
		jButtonLinienfarbe.setBackground(Color.black);
		jButtonLinienfarbe.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jButtonLinienfarbe_ActionPerformed(evt);
			}
		});

		cp.add(jButtonLinienfarbe);

		jButtonFuellfarbe.setBounds(112,136,121,25);
		jButtonFuellfarbe.setText("F\u00fcllfarbe");
		jButtonFuellfarbe.setBackground(Color.red);
		jButtonFuellfarbe.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jButtonFuellfarbe_ActionPerformed(evt);
			}
		});

		cp.add(jButtonFuellfarbe);

		jLabelLinienfarbe.setBounds(112,48,69,16);
		jLabelLinienfarbe.setText("Linienfarbe:");
		jLabelLinienfarbe.setFont(new Font("MS Sans Serif", Font.PLAIN, 13));

		cp.add(jLabelLinienfarbe);

		jLabelFuellfarbe.setBounds(112,112,55,16);
		jLabelFuellfarbe.setText("F\u00fcllfarbe:");
		jLabelFuellfarbe.setFont(new Font("MS Sans Serif", Font.PLAIN, 13));

		cp.add(jLabelFuellfarbe);

		// These four buttons move the selection to the first, previous, next and last shape in
		// drawing order.
		jButtonAnfang.setBounds(8,208,49,33);
		jButtonAnfang.setText("|<");
		jButtonAnfang.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jButtonAnfang_ActionPerformed(evt);
			}
		});

		cp.add(jButtonAnfang);

		jButtonZurueck.setBounds(56,208,49,33);
		jButtonZurueck.setText("<");
		jButtonZurueck.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jButtonZurueck_ActionPerformed(evt);
			}
		});

		cp.add(jButtonZurueck);

		jButtonVor.setBounds(104,208,49,33);
		jButtonVor.setText(">");
		jButtonVor.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jButtonVor_ActionPerformed(evt);
			}
		});

		cp.add(jButtonVor);

		jButtonEnde.setBounds(152,208,49,33);
		jButtonEnde.setText(">|");
		jButtonEnde.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jButtonEnde_ActionPerformed(evt);
			}
		});

		cp.add(jButtonEnde);

		jButtonLoeschen.setBounds(8,248,193,33);
		jButtonLoeschen.setText("L\u00f6schen");
		jButtonLoeschen.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jButtonLoeschen_ActionPerformed(evt);
			}
		});

		cp.add(jButtonLoeschen);

		// Layer buttons change the selected shape's place in drawing order; shapes later in the
		// list are painted over earlier ones.
		jButtonNachVorne.setBounds(8,288,97,33);
		jButtonNachVorne.setText("Ebene +");
		jButtonNachVorne.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jButtonNachVorne_ActionPerformed(evt);
			}
		});

		cp.add(jButtonNachVorne);

		jButtonNachHinten.setBounds(104,288,97,33);
		jButtonNachHinten.setText("Ebene -");
		jButtonNachHinten.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jButtonNachHinten_ActionPerformed(evt);
			}
		});

		cp.add(jButtonNachHinten);

		// The arrow buttons move the selected shape by 10 pixels per press.
		jButtonNachOben.setBounds(88,352,49,49);
		jButtonNachOben.setText("^");
		jButtonNachOben.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jButtonNachOben_ActionPerformed(evt);
			}
		});

		cp.add(jButtonNachOben);

		jLabelVerschieben.setBounds(8,328,79,16);
		jLabelVerschieben.setText("Verschieben:");
		jLabelVerschieben.setFont(new Font("MS Sans Serif", Font.PLAIN, 13));

		cp.add(jLabelVerschieben);

		jButtonNachLinks.setBounds(32,392,49,49);
		jButtonNachLinks.setText("<");
		jButtonNachLinks.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jButtonNachLinks_ActionPerformed(evt);
			}
		});

		cp.add(jButtonNachLinks);

		jButtonNachRechts.setBounds(144,392,49,49);
		jButtonNachRechts.setText(">");
		jButtonNachRechts.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jButtonNachRechts_ActionPerformed(evt);
			}
		});

		cp.add(jButtonNachRechts);

		jButtonNachUnten.setBounds(88,432,49,49);
		jButtonNachUnten.setText("v");
		jButtonNachUnten.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jButtonNachUnten_ActionPerformed(evt);
			}
		});

		cp.add(jButtonNachUnten);

		jButtonFarbeUebernehmen.setBounds(8,488,193,25);
		jButtonFarbeUebernehmen.setText("Farbe \u00fcbernehmen");
		jButtonFarbeUebernehmen.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jButtonFarbeUebernehmen_ActionPerformed(evt);
			}
		});

		cp.add(jButtonFarbeUebernehmen);


		setResizable(false);

		// setVisible must come before getGraphics, because a component that is not yet displayable
		// returns null from getGraphics.
		setVisible(true);

		// grafikliste draws through this single Graphics object for the whole life of the window.
		grafikliste.setZeichenflaeche(jPanelZeichenflaeche.getGraphics());
		
	}
	
	/**
	 * Shapes are painted straight onto the panel and not kept by Swing, so after each repaint of
	 * the frame they are all drawn again on top.
	 */
	public void paint(Graphics g)
	{
		super.paint(g);
		grafikliste.update();
	}
	
/**
 * Handles one click on the drawing panel: in selection mode it picks a shape, otherwise it
 * collects a point and builds a shape once enough points exist.
 */
public void gui_MouseActionPerformed(MouseEvent evt)
	{
		int x = evt.getX();
		int y = evt.getY();

		// Selection mode moves the list's cursor to the nearest shape and redraws it so its
		// handles show.
		if (grafiktyp == NOTYPE)
			{
				grafikliste.suchen(x,y);
				grafikliste.update();
			}
		else
			{
				Grafikobjekt g = null;
		
				// The point is stored before it is counted, so punkte[0] holds the first click and
				// punkte[1] the second.
				punkte[klicks] = new Punkt(x, y);
				klicks++;
			
				// Leaves a small dot as feedback for the click, using a temporary Graphics that is
				// disposed right away; the next update wipes the dot.
				Graphics zf = jPanelZeichenflaeche.getGraphics();
				zf.drawOval(x, y, 3, 3);
				zf.dispose();
		
			
				// Each case waits for the second click; until then g stays null and the first
				// point simply stays stored.
				switch (grafiktyp)
				{
					case KREIS :
						if (klicks == 2)
							{
								// Radius is the distance between the clicks, truncated to int:
								// (100,100) and (103,104) give sqrt(9+16) = 5, with the first
								// click as centre.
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
							// The first argument is the vertical half-axis and the second the
							// horizontal one, both absolute differences: clicks (100,100) and
							// (160,130) give radius2 = 30 and radius = 60, centred on the first
							// click.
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
							// Side length is the signed x difference only: (100,100) then
							// (140,170) gives 40, and the y of the second click is ignored.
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
							// Passes the signed y difference and then the signed x difference:
							// (100,100) then (160,130) gives 30 and 60.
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
							// A line joins the two clicks and takes only the line colour, since it
							// has no fill.
							g = new Strecke(	punkte[1],
												jButtonLinienfarbe.getBackground(),
												punkte[0]
											   );
							}
						break;
				}
		
				// Only a finished shape is added; grafikliste selects it and redraws, and the
				// click count starts over for another shape of the same type.
				if (g != null)
					{
						grafikliste.einfuegen(g);
						klicks = 0;
					}	
			}
	}

	/**
	 * Back to selection mode, dropping any half-entered points.
	 */
	public void jButtonAuswahl_ActionPerformed(ActionEvent evt)
	{ grafiktyp = NOTYPE; klicks = 0; }

	/**
	 * Each shape button sets the type and discards a pending first click, so points meant for
	 * different types never mix.
	 */
	public void jButtonKreis_ActionPerformed(ActionEvent evt)
		{ grafiktyp = KREIS; klicks = 0; }

	public void jButtonEllipse_ActionPerformed(ActionEvent evt)
		{ grafiktyp = ELLIPSE; klicks = 0; }

	public void jButtonQuadrat_ActionPerformed(ActionEvent evt)
		{ grafiktyp = QUADRAT; klicks = 0; }

	public void jButtonRechteck_ActionPerformed(ActionEvent evt)
		{ grafiktyp = RECHTECK; klicks = 0; }

	public void jButtonStrecke_ActionPerformed(ActionEvent evt)
		{ grafiktyp = STRECKE; klicks = 0; }

	/**
	 * The chooser opens on the current colour, and the chosen colour is stored as the button's
	 * background.
	 */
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

	public void jButtonAnfang_ActionPerformed(ActionEvent evt)
		{ grafikliste.anfang(); }

	public void jButtonZurueck_ActionPerformed(ActionEvent evt)
		{ grafikliste.zurueck(); }

	public void jButtonVor_ActionPerformed(ActionEvent evt)
		{ grafikliste.vor(); }

	public void jButtonEnde_ActionPerformed(ActionEvent evt)
		{ grafikliste.ende(); }

	/**
	 * Like the other list buttons below, this only forwards to grafikliste, which then redraws.
	 */
	public void jButtonLoeschen_ActionPerformed(ActionEvent evt)
		{ grafikliste.loeschen(); }

	public void jButtonNachVorne_ActionPerformed(ActionEvent evt)
		{ grafikliste.nachvorne(); }

	public void jButtonNachHinten_ActionPerformed(ActionEvent evt)
		{ grafikliste.nachhinten(); }

	public void jButtonNachOben_ActionPerformed(ActionEvent evt)
		{ grafikliste.nachoben(); }

	public void jButtonNachLinks_ActionPerformed(ActionEvent evt)
		{ grafikliste.nachlinks(); }

	public void jButtonNachRechts_ActionPerformed(ActionEvent evt)
		{ grafikliste.nachrechts(); }

	public void jButtonNachUnten_ActionPerformed(ActionEvent evt)
		{ grafikliste.nachunten(); }

	/**
	 * Applies the current line colour to the selected shape, and the fill colour too when the
	 * shape has one.
	 */
	public void jButtonFarbeUebernehmen_ActionPerformed(ActionEvent evt)
		{ grafikliste.farbenaendern(jButtonLinienfarbe.getBackground(),
		 	jButtonFuellfarbe.getBackground()); }

	/**
	 * The constructor builds and shows the window, which stays open until it is closed, so the
	 * reference needs no keeping.
	 */
	public static void main(String[] args) 
		{
			new GUI("GUI");
		}

}
