/*
 * Updates the view model's settings when invoked, and the type of the MutableState depends on
 * kind. Kind 0 sets a Boolean state to false and writes false into one settings field, without
 * calling saveSettings. Every other kind trims the String held in state, writes it into the first
 * settings field and then calls saveSettings.
 */
package app.field;

import com.welbevel.teren.data.Settings;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class SettingsAction implements Function0 {
   public final int kind;
   public final MapViewModel viewModel;
   public final MutableState state;

   public SettingsAction(MapViewModel viewModel, MutableState state, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0: {
         state.setValue(Boolean.FALSE);
         MapViewModel viewModel = this.viewModel;
         // Mask 111 leaves only bit 4 clear, so only the fifth argument, false, replaces a field.
         // The other fields keep their current values.
         viewModel.updateSettings(Settings.copy(viewModel.getSettings(), null, null, null, null, false, null, 111));
         break;
      }
      default: {
         MapViewModel viewModel = this.viewModel;
         // Mask 126 leaves only bit 0 clear, so only the trimmed text is applied. For example, "
         // abc " is stored as "abc".
         viewModel.updateSettings(Settings.copy(viewModel.getSettings(), StringsKt.trim((String) state.getValue()).toString(), null, null, null, false, null,
               126));
         viewModel.saveSettings();
         break;
      }
      }
      return Unit.INSTANCE;
   }
}
