/*
 * Abstract base for the drawable shapes: it holds the line colour and start point and leaves
 * drawing, marking and distance to subclasses. verschiebe moves a shape by changing its Punkt in
 * place, which also moves any other holder of that same Punkt object.
 */
import java.awt.Color;
import java.awt.Graphics;

public abstract class Grafikobjekt 
{
	private Color linienfarbe;
	private Punkt start;
	
	public Grafikobjekt(Color linienfarbe, Punkt start)
		{
			this.linienfarbe = linienfarbe;
			this.start = start;
		}
	
	public Color getLinienfarbe()
		{ return linienfarbe;}


	public void setLinienfarbe(Color linienfarbe)
		{ this.linienfarbe = linienfarbe; }

	public Punkt getStart()
		{ return start; }

	public void setStart(Punkt start)
		{ this.start = start; }

	public abstract void zeichne(Graphics g);
	

	public abstract void markiere(Graphics g);
	
	public void verschiebe(int dx, int dy)
		{
			start.setX(start.getX() + dx);
			start.setY(start.getY() + dy);
		}
	
	public abstract double abstand (Punkt p);
}
