/*
 * Draws an axis-aligned ellipse centred on the start point, where radius from Rundobjekt is the
 * horizontal half-axis and radius2 the vertical one. It is filled in the fill colour first, then
 * outlined in the line colour on top. Marking and distance both use only the centre and the axis
 * ends.
 */
import java.awt.Color;
import java.awt.Graphics;

public class Ellipse 
	extends Rundobjekt
{
	private int radius2;

	public Ellipse(	int radius2,
					int radius, 
					Color fuellfarbe, 
					Color linienfarbe, 
					Punkt start)
	{		
		super(radius, fuellfarbe, linienfarbe, start);
		this.radius2 = radius2;
	}
	
	public void zeichne(Graphics g)
	{
		g.setColor(getFuellfarbe());
		g.fillOval(	getStart().getX()-getRadius(), 
					getStart().getY()-getRadius2(),
					2*getRadius(),
					2*getRadius2() 
				  );
		g.setColor(getLinienfarbe());
		g.drawOval(	getStart().getX()-getRadius(), 
					getStart().getY()-getRadius2(),
					2*getRadius(),
					2*getRadius2() 
				  );
	}
		
	public void markiere(Graphics g)
	{
		g.setColor(Color.black);
		// Each handle is a 5x5 square shifted by 2 so it sits centred on its point: first the
		// centre, then the left, right, top and bottom ends of the axes.
		g.fillRect(getStart().getX() - 2, getStart().getY() - 2, 5, 5);
		g.fillRect(getStart().getX() - getRadius() - 2, getStart().getY() - 2, 5, 5);
		g.fillRect(getStart().getX() + getRadius() - 2, getStart().getY() - 2, 5, 5);
		g.fillRect(getStart().getX() - 2, getStart().getY() - getRadius2() - 2, 5, 5);
		g.fillRect(getStart().getX() - 2, getStart().getY() + getRadius2() - 2, 5, 5);
	}
	
	public int getRadius2()
	{ return radius2; }
	
	public void setRadius2(int radius2)
		{ this.radius2 = radius2; }
	
	public double abstand (Punkt p)
	{
		return Math.sqrt(	(p.getX()- getStart().getX())*(p.getX()- getStart().getX()) +
							(p.getY()- getStart().getY())*(p.getY()- getStart().getY()));
	}

}
