/*
 * Keeps the drawn shapes in a List whose cursor marks the selected shape, and paints them onto the
 * single Graphics held in zeichenflaeche. Each public operation changes the list or the cursor and
 * then calls update. update clears the area, draws a border, paints every shape from first to last
 * so later ones cover earlier ones, and marks the selected one. zeichenflaeche must be set before
 * any update.
 */
import java.awt.Color;
import java.awt.Graphics;

public class Grafikliste
{
	private List liste;
	private Graphics zeichenflaeche;
	
	
	public Grafikliste()
		{
			liste = new List();
		}
	
	public Grafikliste(Graphics zeichenflaeche)
		{
			this.zeichenflaeche = zeichenflaeche;
			// Drawing is clipped to the 500x500 panel area, and update's border is sized from this
			// clip.
			zeichenflaeche.setClip(0,0,500,500);
			liste = new List();
		}

	public void vor()
	{		
		liste.next();
		if (liste.isBehind())
			{
				liste.previous();
			}
		update();
	}
	
	public void zurueck()
		{
			liste.previous();
			if (liste.isInFrontOf())
			{
				liste.next();
			}
			update();
		}

	public void anfang()
	{
		liste.toFirst();
		update();
	}

	public void ende()
	{
		liste.toLast();
		update();
	}
	
	
	/**
	 * Draws in list order, then walks from the start again until it reaches the remembered item,
	 * restoring the selection by identity.
	 */
	public void zeichnealle()
		{
			if (!liste.isEmpty())
				{				
					Object akt = liste.getItem();
					liste.toFirst();
					while (!liste.isBehind()) 
						{
							zeichne();
							liste.next();
						}
					liste.toFirst();
					while (liste.getItem() != akt)
							liste.next();
				}
		}
	
	public void zeichne()
		{
			if (!liste.isEmpty())
				{
					((Grafikobjekt) liste.getItem()).zeichne(zeichenflaeche);
				}
		}
	
	public void markiere()
		{
			if (!liste.isEmpty())
				{
					((Grafikobjekt) liste.getItem()).markiere(zeichenflaeche);
				}
		}
	
	public void verschiebe(int dx, int dy)
		{
			if (!liste.isEmpty())
				{
					((Grafikobjekt) liste.getItem()).verschiebe(dx , dy);
				}
		}
	
	
	public void update()
		{
			// 1000x1000 covers the whole 500x500 clip; the border is one pixel smaller than the
			// clip so it stays inside it, as drawRect(0,0,499,499) touches pixels 0 to 499.
			zeichenflaeche.clearRect(0, 0, 1000, 1000);
			zeichenflaeche.setColor(Color.black);
			zeichenflaeche.drawRect(0,0,(int)zeichenflaeche.getClipBounds().getWidth()-1,(int)zeichenflaeche.getClipBounds().getHeight()-1);
			zeichnealle();
			markiere();
		}
	
	public void einfuegen(Grafikobjekt grafikobjekt)
		{
			// New shapes go at the end, so they are drawn on top, and they become the selection.
			liste.toLast();
			liste.insertBehind(grafikobjekt);
			liste.next();
			update();
		}

	public void loeschen()
		{
			if (!liste.isEmpty())
				{
					liste.remove();
					if (liste.isBehind())
						{
							liste.previous();
						}
				}
			update();
		}

	
	public Graphics getZeichenflaeche()
	{ return zeichenflaeche; }


	public void setZeichenflaeche(Graphics zeichenflaeche)
		{ 
			this.zeichenflaeche = zeichenflaeche;
			zeichenflaeche.setClip(0,0,500,500);
		}
	
	/**
	 * Takes the selected shape out and reinserts it behind the cursor left by remove, then moves
	 * onto it, so it is drawn one step later.
	 */
	public void nachvorne()
		{
			if (!liste.isEmpty())
				{
					Object akt = liste.getItem();
					liste.remove();
					liste.insertBehind(akt);
					liste.next();
				}
			update();
		}

	public void nachhinten()
		{
			if (!liste.isEmpty())
				{
					Object akt = liste.getItem();
					liste.remove();
					liste.previous();
					liste.insertInFrontOf(akt);
					liste.previous();
				}
			update();
		}
	
	/**
	 * Screen y grows downward, so -10 moves the shape up.
	 */
	public void nachoben()
		{
			if (!liste.isEmpty())	
				verschiebe(0,-10);
			update();
		}
	
	public void nachunten()
		{
			if (!liste.isEmpty())	
				verschiebe(0,10);
			update();
		}

	public void nachlinks()
		{
			if (!liste.isEmpty())	
				verschiebe(-10,0);
			update();
		}

	public void nachrechts()
		{
			if (!liste.isEmpty())	
				verschiebe(10,0);
			update();
		}

	public void farbenaendern(	Color linienfarbe, 
									Color fuellfarbe)
		{
			if (!liste.isEmpty())	
				((Grafikobjekt) liste.getItem()).
					setLinienfarbe(linienfarbe);
			if (liste.getItem() instanceof Flaechenobjekt)
				((Flaechenobjekt) liste.getItem()).setFuellfarbe(fuellfarbe);
			update();
		}
	
	public void suchen(	int x,
							int y)
		{
			Punkt p = new Punkt(x, y); 
			Grafikobjekt aktuell = null;
			// Shapes 10000 or more away are never chosen; the second loop walks the cursor back to
			// the closest one found.
			double mindist=10000;
			
			liste.toFirst();
			while (!liste.isBehind())
			{
				System.out.println(""+((Grafikobjekt)(liste.getItem())).abstand(p));
				if (((Grafikobjekt)(liste.getItem())).abstand(p)<mindist)
				{
					aktuell = (Grafikobjekt)(liste.getItem());
					mindist = ((Grafikobjekt)(liste.getItem())).abstand(p);
					System.out.println(""+aktuell);
				}
				liste.next();
			}					
			liste.toFirst();
			while (liste.getItem() != aktuell)
				liste.next();
		}
}
