/*
 * A quit confirmation on PopupScreen's popup background, showing a localized question with two
 * buttons. The red No button closes the popup through hideAndAdvance, and the green Yes button
 * calls ActorUtils.exitGame. The constructor stores the instance in the static current field.
 */
package app.popup;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

import app.game.ActorUtils;
import app.game.LanguageManager;
import app.game.Listeners;
import app.game.WidgetFactory;

public class QuitPopup extends PopupScreen {

	public static QuitPopup current;

	public QuitPopup() {
		super("popup");
		current = this;

		Actor lb = WidgetFactory.createTextButton(WidgetFactory.getLocaleFont(), LanguageManager.getString("DO YOU WANT TO QUIT GAME?"), 1, Color.WHITE, 1.5f, width / 2, background.getY(2) - 20, 2, background.getWidth() - 20, 200, stage);
		// No is centred 160 right of centre and 270 below the question's centre. Yes reuses No's
		// y, so both buttons sit on one row.
		Group btNo = WidgetFactory.createImageWithLabel(WidgetFactory.getLocaleFont(), LanguageManager.getString("NO"), Color.WHITE, 1, "btRed", width / 2 + 160, lb.getY(1) - 270, 1, stage);
		Listeners.addClickListener(btNo, () -> {
			onNoClicked();
		});
		WidgetFactory.setTextWithFlag(ActorUtils.getSecondActor(btNo), LanguageManager.getString("NO"), false);

		Group btYes = WidgetFactory.createImageWithLabel(WidgetFactory.getLocaleFont(), LanguageManager.getString("YES"), Color.WHITE, 1, "btGreen", width / 2 - 160, btNo.getY(1), 1, stage);
		Listeners.addClickListener(btYes, () -> {
			ActorUtils.exitGame();
		});
		WidgetFactory.setTextWithFlag(ActorUtils.getSecondActor(btYes), LanguageManager.getString("YES"), false);
	}

	private void onNoClicked() {
		hideAndAdvance();
	}
}
