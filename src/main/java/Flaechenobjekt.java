/*
 * Adds a fill colour to the line colour and start point kept by Grafikobjekt, for shapes with an
 * interior.
 */
import java.awt.Color;

public abstract class Flaechenobjekt 
	extends Grafikobjekt
{
	private Color fuellfarbe;
	
	public Flaechenobjekt (	Color fuellfarbe, 
							Color linienfarbe, 
							Punkt start)
	{
		super(linienfarbe, start);
		this.fuellfarbe = fuellfarbe;	
	}
	
	public Color getFuellfarbe()
		{ return fuellfarbe; }
		
	public void setFuellfarbe(Color fc)
		{fuellfarbe = fc;}

}
