/*
 * A review request on the popup background with a localized message and No and Yes buttons; the
 * constructor records itself in current. The message is refreshed through a LanguageManager
 * listener keyed by its English text, while the button captions are set only once.
 */
package app.popup;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import app.game.ActorUtils;
import app.game.LanguageManager;
import app.game.Listeners;
import app.game.WidgetFactory;

public class ReviewPopup extends PopupScreen {

	public static ReviewPopup current;

	public ReviewPopup() {
		super("popup");
		current = this;

		String reviewText = "If you like this game, please leave a review, and rate us! Thank you!";
		Label lb = WidgetFactory.createTextButtonAt(LanguageManager.getString(reviewText), Color.WHITE, 1.2f, width / 2, background.getY(2) - 20, 2, background.getWidth() - 15, 300, stage);
		// Re-reads the translation so the message follows a language change while this popup
		// exists.
		LanguageManager.addListener(reviewText, () -> WidgetFactory.setTextWithFlag(lb, LanguageManager.getString(reviewText), true));

		// No's bottom sits 20 above the background's bottom, 160 left of centre. Yes is centred on
		// No's centre y, 160 right of centre.
		Group btNo = WidgetFactory.createAutoCenteredSprite("NO", Color.WHITE, 1, "btRed", width / 2 - 160, background.getY(4) + 20, 4, stage);
		Listeners.addClickListener(btNo, () -> {
			onNoClicked();
		});
		WidgetFactory.setTextWithFlag(ActorUtils.getSecondActor(btNo), LanguageManager.getString("NO"), false);

		Group btYes = WidgetFactory.createAutoCenteredSprite("YES", Color.WHITE, 1, "btGreen", width / 2 + 160, btNo.getY(1), 1, stage);
		Listeners.addClickListener(btYes, () -> {
			onYesClicked();
		});
		WidgetFactory.setTextWithFlag(ActorUtils.getSecondActor(btYes), LanguageManager.getString("YES"), false);
	}

	private void onNoClicked() {
		hideAndAdvance();
	}

	/**
	 * Both answers close the popup first; Yes then also calls ActorUtils.exitGame.
	 */
	private void onYesClicked() {
		hideAndAdvance();
		ActorUtils.exitGame();
	}
}
