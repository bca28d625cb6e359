/*
 * Base for the modal popups: it builds a full-size content group, registers itself through
 * Screen.addActorToLayers and starts with n0(false). Subclasses fill stage and call reveal to fade
 * it in over 0.3 s. hidePopup fades out and calls n0(false), and hideAndAdvance does the same and
 * then also calls W() on the popup.
 */
package app.popup;

import e.b.a.u.b_2;
import com.badlogic.gdx.scenes.scene2d.Action;
import e.b.a.y.a.e_2;
import e.b.a.y.a.k.d_2;

import app.game.ActorUtils;
import app.game.Screen;
import app.game.Shake;
import app.game.WidgetFactory;

public class PopupScreen extends e_2
{
	public d_2 background;
	public int width = Screen.designWidth;
	public int height = Screen.designHeight;
	
	public e_2 stage = new e_2();
	
	public PopupScreen (String name)
	{
		initStage(width, height);
		// name must have at least two characters or substring throws; names starting with "bg"
		// become a full-size effect image, while others get the full-size colour layer from
		// buildBackground first and then a sized image.
		if (!name.substring(0, 2).equals("bg"))
		{
			buildBackground();
			background = WidgetFactory.createSizedImage(name, width / 2, height / 2, 1, stage);
		}
		else
		{
			background = WidgetFactory.createEffectImage(name, width / 2, height / 2, 1, width, height, stage);
		}
	}

	public void hidePopup ()
	{
		stage.o();
		
		ActorUtils.setEnabledState(this, false);
		
		Shake.fadeOutThen(stage, 0.3f, new Action()
		{
			@Override
			public boolean a (float delta)
			{
				PopupScreen.this.n0(false);
				return true;
			}
		});
	}
	
	public void hideAndAdvance()
	{
		stage.o();
		ActorUtils.setEnabledState(this, false);
		
		Shake.fadeOutThen(stage, 0.3f, new Action()
        {
			@Override
			public boolean a (float delta)
            {
				PopupScreen.this.n0(false);
				PopupScreen.this.W();
				return true;
            }
        });
	}
	
	public final void initStage (float _width, float _height)
	{
		stage.k0(_width, _height);
		stage.d0(1);
		stage.g0(width / 2,  height / 2, 1);
		stage.a0(b_2.g);
		
		y0(stage);
		
		n0(false);
		
		Screen.addActorToLayers(this);
	}

	public final void buildBackground ()
	{
		b_2 color = ActorUtils.newColor(0, 0.7f);
		WidgetFactory.createTextureImage(color, width / 2, height / 2, 1, width, height, stage);
	}

	public void reveal ()
	{
		stage.o();
		n0(true);
		ActorUtils.setEnabledState(this, true);
		Shake.fadeIn(stage, 0.3f);
	}
}
