/*
 * Runs one fixed sequence of bitwise AND, OR, XOR, AND-NOT and NOT steps over the numbered slice
 * fields of a CipherState, and writes every result back into that same object. The state reference
 * is given once at construction and kept, so any other holder of that object sees the updated
 * fields once transform returns. The operators act bit by bit, so each bit position of the slice
 * words is computed independently of the others. Many fields serve in turn as input, scratch space
 * and output. A term is built in a scratch field, folded into a longer-lived field with XOR, and
 * that field then steers the next group of steps, so the order of the assignments carries the
 * meaning.
 */
package com.google.bitslice;

/**
 * Fixed boolean network over the bitsliced words of a shared CipherState.
 * The state is updated in place; the byte arrays are not read or written.
 */
final class StateMixer implements Permutation{
  /**
   * The object whose slice fields transform both reads and overwrites. The reference is final, so
   * the mixer stays bound to one object, but that object is changed on every call. Nothing here
   * copies or locks it, so two mixers built on the same state, or concurrent calls, read and write
   * the same fields.
   */
  final CipherState state;
  
  /**
   * Stores the given reference as is, with no null check. A null state only shows up later, as a
   * NullPointerException on the first field access in transform.
   */
  StateMixer(CipherState state){
    this.state = state;
  }
  
  /**
   * Works only through the shared state, so a caller sees the effect by reading state after the
   * call. Several fields, such as slice181, slice144 and slice139, are read before this method
   * writes them, and many results are XORed into a field's previous value. The outcome therefore
   * depends on what the state held on entry, including whatever an earlier call left there. Fields
   * are reused as scratch space: slice122, for instance, first holds slice5 & slice21 and later
   * slice154 & ~slice5. Reordering, merging or skipping steps therefore changes what later reads
   * see.
   */
  @Override
  public void transform(byte[] inBlock, byte[] outBlock){
    // Per bit lane, slice1 becomes ((slice26 & slice66) ^ slice139 | slice42) & ~slice124, and its
    // old value is discarded unread. On one lane with slice26=1, slice66=1, slice139=1, slice42=0
    // and slice124=0, this gives 1 ^ 1 = 0, then 0 | 0 = 0, so the lane is 0. With slice26=0
    // instead, the XOR yields 1 and the lane stays 1.
    state.slice1 = state.slice26 & state.slice66;
    state.slice1 = state.slice139 ^ state.slice1;
    state.slice1 = state.slice1 | state.slice42;
    state.slice1 = state.slice1 & ~state.slice124;
    // slice177 is only scratch here. slice50 ^ (slice26 & ~slice4) is folded into slice144 with
    // XOR, and that updated slice144 is then folded into slice1. slice1 thus ends as the lane-wise
    // XOR of its four-step value and the new slice144.
    state.slice177 = state.slice26 & ~state.slice4;
    state.slice177 = state.slice50 ^ state.slice177;
    state.slice144 = state.slice177 ^ state.slice144;
    state.slice1 = state.slice144 ^ state.slice1;
    // slice181's old value is read as the mask before it is replaced, so the result depends on
    // what the field held on entry. The new term ripples through two accumulators: slice138
    // absorbs it, and slice174 then absorbs the updated slice138. slice174 therefore gains old
    // slice138 ^ new slice181.
    state.slice181 = state.slice26 & ~state.slice181;
    state.slice181 = state.slice184 ^ state.slice181;
    state.slice138 = state.slice181 ^ state.slice138;
    state.slice174 = state.slice138 ^ state.slice174;
    // slice138 is free again once slice174 has taken its value, so it is reused for slice66 ^
    // (slice26 & ~slice4). The same two-level fold follows, into slice100 and then slice148. The
    // next three steps repeat the pattern, with slice26 & ~slice50 feeding slice44 and then
    // slice64.
    state.slice138 = state.slice26 & ~state.slice4;
    state.slice138 = state.slice66 ^ state.slice138;
    state.slice100 = state.slice138 ^ state.slice100;
    state.slice148 = state.slice100 ^ state.slice148;
    state.slice100 = state.slice26 & ~state.slice50;
    state.slice44 = state.slice100 ^ state.slice44;
    state.slice64 = state.slice44 ^ state.slice64;
    // slice139 is narrowed by slice26, offset by slice180 and folded into slice168, and only then
    // narrowed by slice42 and offset by slice71. slice168 must take its XOR before that second
    // masking, or it would receive the narrowed value.
    state.slice139 = state.slice26 & state.slice139;
    state.slice139 = state.slice180 ^ state.slice139;
    state.slice168 = state.slice139 ^ state.slice168;
    state.slice139 = state.slice42 & state.slice139;
    state.slice139 = state.slice71 ^ state.slice139;
    // slice186 is rebuilt as slice168 ^ (slice124 | (slice127 ^ (slice42 & ~(slice186 ^
    // slice26)))). This reads the slice168 just updated above, so the group must stay after that
    // fold.
    state.slice186 = state.slice186 ^ state.slice26;
    state.slice186 = state.slice42 & ~state.slice186;
    state.slice186 = state.slice127 ^ state.slice186;
    state.slice186 = state.slice124 | state.slice186;
    state.slice186 = state.slice168 ^ state.slice186;
    // Each XOR feeds the next, so slice5 ends as the XOR of the entry values of slice5, slice82,
    // slice101, slice128 and slice122. Trace one lane where those five are 1, 0, 0, 1 and 1:
    // slice128 becomes 1 ^ 1 = 0, slice101 stays 0, slice82 stays 0, and slice5 is 1 ^ 0 = 1.
    // Every read of slice5 sees this value until slice5 is updated again much further down.
    state.slice128 = state.slice122 ^ state.slice128;
    state.slice101 = state.slice128 ^ state.slice101;
    state.slice82 = state.slice101 ^ state.slice82;
    state.slice5 = state.slice82 ^ state.slice5;
    // Let a = slice21, b = slice5 and c = slice37. slice82 becomes a | b, slice101 becomes c | a |
    // b and slice128 becomes b & ~a. slice82 is then narrowed to (a | b) & ~c and XORed with b;
    // for a=1, b=1, c=0 that gives 1 ^ 1 = 0. slice82 must be read into slice101 and slice128
    // before it is narrowed.
    state.slice82 = state.slice21 | state.slice5;
    state.slice101 = state.slice37 | state.slice82;
    state.slice128 = state.slice82 & ~state.slice21;
    state.slice82 = state.slice82 & ~state.slice37;
    state.slice82 = state.slice5 ^ state.slice82;
    // slice122 here is slice5 & slice21. slice168 becomes (slice37 | that) ^ (slice5 & ~slice21)
    // and is folded into slice165.
    state.slice122 = state.slice5 & state.slice21;
    state.slice168 = state.slice37 | state.slice122;
    state.slice168 = state.slice128 ^ state.slice168;
    state.slice165 = state.slice168 ^ state.slice165;
    // (x | y) ^ y equals x & ~y, so slice128 becomes slice37 & ~slice122. On a lane with slice37=1
    // and slice122=1 this is 1 ^ 1 = 0, which matches 1 & 0.
    state.slice128 = state.slice37 | state.slice122;
    state.slice128 = state.slice122 ^ state.slice128;
    state.slice127 = state.slice122 & ~state.slice37;
    state.slice71 = state.slice37 | state.slice122;
    state.slice71 = state.slice29 & state.slice71;
    // (y & ~x) ^ y equals y & x, so after two steps slice180 holds slice122 & slice37. The third
    // step keeps only the lanes of slice29 where that conjunction is 0. slice127 just above keeps
    // the other half, slice122 & ~slice37, for later use.
    state.slice180 = state.slice122 & ~state.slice37;
    state.slice180 = state.slice122 ^ state.slice180;
    state.slice180 = state.slice29 & ~state.slice180;
    // From here on slice122 no longer holds slice5 & slice21. It is reused for slice154 & ~slice5,
    // and every read until its next reassignment sees this value.
    state.slice122 = state.slice154 & ~state.slice5;
    state.slice49 = state.slice122 ^ state.slice49;
    state.slice49 = state.slice121 | state.slice49;
    // (slice33 & ~slice122) ^ slice122 equals slice33 | slice122, because the two parts share no
    // set bits. slice44 therefore ends as (slice33 | slice122) & ~slice121.
    state.slice44 = state.slice33 & ~state.slice122;
    state.slice44 = state.slice122 ^ state.slice44;
    state.slice44 = state.slice44 & ~state.slice121;
    // slice100 is first used as slice5 ^ (slice33 & ~slice122) to update slice49. It is then reset
    // to slice33 & ~slice122 without the XOR, and that reset value is what a later step mixes with
    // slice91.
    state.slice100 = state.slice33 & ~state.slice122;
    state.slice100 = state.slice5 ^ state.slice100;
    state.slice49 = state.slice100 ^ state.slice49;
    state.slice100 = state.slice33 & ~state.slice122;
    // slice122 is slice154 & ~slice5 here, so slice5 | slice122 equals slice5 | slice154. That
    // value is masked into slice66, folded into slice28 and XORed with slice33 into slice181, and
    // all three reads must come before slice138 is narrowed.
    state.slice138 = state.slice5 | state.slice122;
    state.slice66 = state.slice138 & ~state.slice121;
    state.slice28 = state.slice138 ^ state.slice28;
    state.slice181 = state.slice138 ^ state.slice33;
    state.slice138 = state.slice33 & state.slice138;
    state.slice138 = state.slice122 ^ state.slice138;
    state.slice184 = state.slice138 & ~state.slice121;
    // slice144 = slice33 & ~slice5 is still held, unchanged, when the slice49 chain further down
    // reads it. This step must therefore stay ahead of that chain.
    state.slice144 = state.slice33 & ~state.slice5;
    state.slice177 = state.slice121 | state.slice144;
    state.slice177 = state.slice181 ^ state.slice177;
    state.slice177 = state.slice51 | state.slice177;
    // slice181 now becomes slice5 ^ slice21, which overwrites the value used just above. The
    // following steps test it against slice37 and slice29, starting with slice52 = slice5 ^
    // (slice181 & ~slice37).
    state.slice181 = state.slice5 ^ state.slice21;
    state.slice52 = state.slice181 & ~state.slice37;
    state.slice52 = state.slice5 ^ state.slice52;
    // slice166 keeps the slice84 lanes where slice82 ^ (slice29 & ~slice181) is 0. slice82 is
    // still the value built above from slice5, slice21 and slice37.
    state.slice166 = state.slice29 & ~state.slice181;
    state.slice166 = state.slice82 ^ state.slice166;
    state.slice166 = state.slice84 & ~state.slice166;
    // slice101 still holds slice37 | slice21 | slice5. It is XORed with slice181, masked through
    // ~slice29 and combined with slice52 to form the new slice101.
    state.slice101 = state.slice181 ^ state.slice101;
    state.slice101 = state.slice29 & ~state.slice101;
    state.slice101 = state.slice52 ^ state.slice101;
    // slice52 is rebuilt with slice21 in place of slice5 around the same slice181 & ~slice37 term.
    // The two versions therefore differ, lane by lane, exactly by slice5 ^ slice21.
    state.slice52 = state.slice181 & ~state.slice37;
    state.slice52 = state.slice21 ^ state.slice52;
    // Both slice82 and the next slice52 use slice29 & ~slice52 on the same slice52, so slice82
    // must be formed before slice52 is overwritten. slice84 is still its entry value here; it is
    // updated only later, and reads after that see the new value.
    state.slice82 = state.slice29 & ~state.slice52;
    state.slice82 = state.slice5 ^ state.slice82;
    state.slice82 = state.slice84 & state.slice82;
    state.slice82 = state.slice165 ^ state.slice82;
    state.slice52 = state.slice29 & ~state.slice52;
    state.slice52 = state.slice128 ^ state.slice52;
    state.slice52 = state.slice84 & ~state.slice52;
    // slice128 is rebuilt as slice101 ^ (slice84 & (slice168 ^ (slice29 & ~slice181))) and then
    // split by slice121. slice101 takes slice121 | slice128 first, and only afterwards does
    // slice128 keep slice128 & slice121, so the two steps cannot be swapped.
    state.slice128 = state.slice29 & ~state.slice181;
    state.slice128 = state.slice168 ^ state.slice128;
    state.slice128 = state.slice84 & state.slice128;
    state.slice128 = state.slice101 ^ state.slice128;
    state.slice101 = state.slice121 | state.slice128;
    state.slice128 = state.slice128 & state.slice121;
    // Three chained XORs: slice127 gains slice181, slice180 gains the new slice127, and slice166
    // gains the new slice180.
    state.slice127 = state.slice181 ^ state.slice127;
    state.slice180 = state.slice127 ^ state.slice180;
    state.slice166 = state.slice180 ^ state.slice166;
    // slice121 picks how slice166 is used. Where slice121 is 0, slice180 becomes slice82 ^
    // slice166 and the later slice166 becomes slice82. Where slice121 is 1, slice180 becomes
    // ~slice82 and slice166 becomes slice82 ^ slice166. The OR form must read slice166 before the
    // AND form overwrites it.
    state.slice180 = state.slice121 | state.slice166;
    state.slice180 = state.slice82 ^ state.slice180;
    // slice108 absorbs slice180, and slice180 is then reused as slice93 ^ slice108, so it reads
    // the updated slice108.
    state.slice108 = state.slice180 ^ state.slice108;
    state.slice180 = state.slice93 ^ state.slice108;
    state.slice166 = state.slice121 & state.slice166;
    state.slice166 = state.slice82 ^ state.slice166;
    state.slice164 = state.slice166 ^ state.slice164;
    // slice164 now steers a group where each term has the form K ^ (slice164 & Y) or K ^ (slice164
    // & ~Y), with Y the field's own old value. Per lane this reduces to K where slice164 is 0, and
    // to K ^ Y or K ^ ~Y where it is 1. The results are folded into slice41, slice84 and slice31.
    state.slice119 = state.slice164 & state.slice119;
    state.slice119 = state.slice131 ^ state.slice119;
    state.slice41 = state.slice119 ^ state.slice41;
    state.slice119 = state.slice164 ^ state.slice38;
    state.slice131 = state.slice38 & state.slice164;
    state.slice6 = state.slice164 & ~state.slice6;
    state.slice6 = state.slice173 ^ state.slice6;
    state.slice84 = state.slice6 ^ state.slice84;
    state.slice6 = state.slice38 & ~state.slice164;
    state.slice173 = state.slice38 & ~state.slice164;
    state.slice58 = state.slice164 & ~state.slice58;
    state.slice58 = state.slice172 ^ state.slice58;
    state.slice31 = state.slice58 ^ state.slice31;
    state.slice58 = state.slice38 & state.slice164;
    // slice83's own old value is masked by ~slice164 and offset by slice172 and slice154. slice172
    // is read here and for slice58 with the same value, since it changes only much later.
    state.slice83 = state.slice83 & ~state.slice164;
    state.slice83 = state.slice172 ^ state.slice83;
    state.slice83 = state.slice83 ^ state.slice154;
    // slice71 (slice29 & (slice37 | the older slice122)) gains slice127. The sum ripples through
    // slice52 and slice101 into slice34, which steers the next group.
    state.slice71 = state.slice127 ^ state.slice71;
    state.slice52 = state.slice71 ^ state.slice52;
    state.slice101 = state.slice52 ^ state.slice101;
    state.slice34 = state.slice101 ^ state.slice34;
    // This is the same selector pattern, with slice34. slice148, slice174 and slice64 each combine
    // their previous value with slice34 and one further field (slice68, slice186 or slice74), and
    // are folded into slice161, slice7 and slice47 respectively.
    state.slice148 = state.slice34 & state.slice148;
    state.slice148 = state.slice68 ^ state.slice148;
    state.slice161 = state.slice148 ^ state.slice161;
    state.slice174 = state.slice34 & state.slice174;
    state.slice174 = state.slice186 ^ state.slice174;
    state.slice7 = state.slice174 ^ state.slice7;
    state.slice64 = state.slice34 & ~state.slice64;
    state.slice64 = state.slice74 ^ state.slice64;
    state.slice47 = state.slice64 ^ state.slice47;
    // Four fields receive the same slice47 & slice31 because each is later combined with a
    // different term. slice64 is combined with slice155, slice74 with slice167, slice174 with
    // slice100 and slice186 with slice39. If they shared one field, the first update would change
    // what the others read.
    state.slice64 = state.slice47 & state.slice31;
    state.slice74 = state.slice47 & state.slice31;
    state.slice174 = state.slice47 & state.slice31;
    state.slice186 = state.slice47 & state.slice31;
    // slice139 is narrowed by ~slice34 and offset by slice1, the value built at the top, and the
    // result updates slice21. slice139 is then reused for slice84 | slice21, using the updated
    // values of both.
    state.slice139 = state.slice34 & ~state.slice139;
    state.slice139 = state.slice1 ^ state.slice139;
    state.slice21 = state.slice139 ^ state.slice21;
    state.slice139 = state.slice84 | state.slice21;
    // slice128 gains slice52, and the sum is folded into slice149, which steers the next group
    // together with slice2.
    state.slice128 = state.slice52 ^ state.slice128;
    state.slice149 = state.slice128 ^ state.slice149;
    // In this group slice149 acts as a per-lane selector and slice2 often as a final mask. Terms
    // take the form Y ^ (slice149 & X), Y ^ (slice149 & ~X) or Y ^ (slice149 | X), and many are
    // then ORed with or masked by slice2. For slice114 here, the lane is just slice171 where
    // slice149 is 0, and slice171 ^ old slice114 where it is 1.
    state.slice114 = state.slice114 & state.slice149;
    state.slice114 = state.slice171 ^ state.slice114;
    state.slice60 = state.slice60 & state.slice149;
    state.slice60 = state.slice97 ^ state.slice60;
    state.slice60 = state.slice60 & ~state.slice2;
    // slice60's result reads slice114 before the next step overwrites it, so slice60 must be
    // finished first.
    state.slice60 = state.slice114 ^ state.slice60;
    state.slice114 = state.slice149 & ~state.slice81;
    state.slice114 = state.slice175 ^ state.slice114;
    state.slice114 = state.slice114 | state.slice2;
    state.slice175 = state.slice149 & ~state.slice142;
    state.slice175 = state.slice19 ^ state.slice175;
    state.slice175 = state.slice175 | state.slice2;
    state.slice94 = state.slice149 & ~state.slice94;
    state.slice94 = state.slice142 ^ state.slice94;
    state.slice94 = state.slice2 & state.slice94;
    state.slice56 = state.slice56 & state.slice149;
    state.slice56 = state.slice40 ^ state.slice56;
    // slice171 becomes slice81 ^ (slice149 | slice171). It is then XORed into both slice114 and
    // slice94, which already hold their slice2-adjusted parts.
    state.slice171 = state.slice149 | state.slice171;
    state.slice171 = state.slice81 ^ state.slice171;
    state.slice114 = state.slice171 ^ state.slice114;
    state.slice94 = state.slice171 ^ state.slice94;
    // slice102 absorbs slice149 itself and is then folded into slice175.
    state.slice102 = state.slice102 ^ state.slice149;
    state.slice175 = state.slice102 ^ state.slice175;
    // slice56, built just above from slice40, is read here to finish slice167, before slice56 is
    // rebuilt in the next steps.
    state.slice167 = state.slice149 & state.slice167;
    state.slice167 = state.slice97 ^ state.slice167;
    state.slice167 = state.slice167 | state.slice2;
    state.slice167 = state.slice56 ^ state.slice167;
    // slice56 is rebuilt as (slice95 ^ (slice149 & ~slice97)) ^ (slice2 | (slice19 & ~slice149)).
    // slice97 and slice19 are read here before both are reassigned below.
    state.slice56 = state.slice19 & ~state.slice149;
    state.slice56 = state.slice2 | state.slice56;
    state.slice97 = state.slice149 & ~state.slice97;
    state.slice97 = state.slice95 ^ state.slice97;
    state.slice56 = state.slice97 ^ state.slice56;
    // slice19 absorbs slice149 in place before joining slice97. slice97 therefore ends as (slice19
    // ^ slice149) ^ ((slice72 ^ (slice149 & ~slice24)) & ~slice2).
    state.slice97 = state.slice149 & ~state.slice24;
    state.slice97 = state.slice72 ^ state.slice97;
    state.slice97 = state.slice97 & ~state.slice2;
    state.slice19 = state.slice19 ^ state.slice149;
    state.slice97 = state.slice19 ^ state.slice97;
    // slice136 and slice183 each mix their old value with slice149, and their XOR becomes the new
    // slice136. After that, slice183 is free for reuse.
    state.slice136 = state.slice149 & ~state.slice136;
    state.slice136 = state.slice158 ^ state.slice136;
    state.slice136 = state.slice2 | state.slice136;
    state.slice183 = state.slice149 & state.slice183;
    state.slice183 = state.slice185 ^ state.slice183;
    state.slice136 = state.slice183 ^ state.slice136;
    // A new group starts on slice33, slice5, slice154 and slice121. slice122 still holds slice154
    // & ~slice5, so slice185 becomes ((slice33 & ~slice5) ^ slice122) & ~slice121.
    state.slice183 = state.slice33 & ~state.slice5;
    state.slice185 = state.slice33 & ~state.slice5;
    state.slice185 = state.slice122 ^ state.slice185;
    state.slice185 = state.slice185 & ~state.slice121;
    // With slice158 = slice154 | slice5, slice19 and slice72 start from slice33 & ~slice158.
    // slice122 becomes slice158 ^ (slice33 & ~slice158), which equals slice33 | slice154 | slice5
    // because the two parts share no bits. On a lane with slice33=1, slice154=0 and slice5=0:
    // slice158 = 0, slice33 & ~0 = 1, and 0 ^ 1 = 1.
    state.slice158 = state.slice154 | state.slice5;
    state.slice19 = state.slice33 & ~state.slice158;
    state.slice72 = state.slice33 & ~state.slice158;
    state.slice72 = state.slice122 ^ state.slice72;
    state.slice122 = state.slice33 & ~state.slice158;
    state.slice122 = state.slice158 ^ state.slice122;
    // slice158 is reused for slice154 & slice5, and slice95 takes slice5 & ~slice154. Together
    // with slice91 below, these split slice5 and slice154 into their overlap and their
    // differences.
    state.slice158 = state.slice154 & state.slice5;
    state.slice95 = state.slice5 & ~state.slice154;
    state.slice185 = state.slice95 ^ state.slice185;
    state.slice185 = state.slice51 | state.slice185;
    state.slice185 = state.slice49 ^ state.slice185;
    // (slice33 & ~slice95) ^ slice95 equals slice33 | slice95. The inner slice144 still holds
    // slice33 & ~slice5 from earlier.
    state.slice49 = state.slice33 & ~state.slice95;
    state.slice49 = state.slice95 ^ state.slice49;
    state.slice49 = state.slice121 & ~state.slice49;
    state.slice49 = state.slice144 ^ state.slice49;
    state.slice49 = state.slice51 | state.slice49;
    // slice95 is slice5 & ~slice154, so slice5 & ~slice95 equals slice5 & slice154. With slice5=1
    // and slice154=1 the lane is 1 & ~0 = 1; with slice154=0 it is 1 & ~1 = 0.
    state.slice144 = state.slice5 & ~state.slice95;
    state.slice102 = state.slice121 | state.slice144;
    state.slice91 = state.slice144 ^ state.slice91;
    state.slice177 = state.slice91 ^ state.slice177;
    // slice95 ^ (slice33 & slice95) equals slice95 & ~slice33. slice91 therefore keeps only lanes
    // where slice5 is set and both slice154 and slice33 are clear.
    state.slice91 = state.slice33 & state.slice95;
    state.slice91 = state.slice95 ^ state.slice91;
    state.slice171 = state.slice91 & state.slice121;
    state.slice171 = state.slice144 ^ state.slice171;
    state.slice171 = state.slice51 | state.slice171;
    state.slice66 = state.slice91 ^ state.slice66;
    state.slice66 = state.slice51 | state.slice66;
    // slice144 is rebuilt from slice138 and slice121 | slice91, and the result is added into
    // slice171.
    state.slice144 = state.slice121 | state.slice91;
    state.slice144 = state.slice138 ^ state.slice144;
    state.slice171 = state.slice144 ^ state.slice171;
    state.slice102 = state.slice91 ^ state.slice102;
    state.slice102 = state.slice102 & ~state.slice51;
    // slice91 now becomes slice154 ^ slice5. slice100 still holds the slice33 & ~slice122 taken
    // when slice122 was slice154 & ~slice5, while the final XOR reads slice122 at its newer value,
    // slice33 | slice154 | slice5.
    state.slice91 = state.slice154 ^ state.slice5;
    state.slice100 = state.slice91 ^ state.slice100;
    state.slice100 = state.slice100 & ~state.slice121;
    state.slice100 = state.slice122 ^ state.slice100;
    // slice123 masks the combination, and the result updates slice135. slice135 then steers the
    // next group with slice26, slice10 and slice34.
    state.slice102 = state.slice100 ^ state.slice102;
    state.slice102 = state.slice123 & ~state.slice102;
    state.slice102 = state.slice171 ^ state.slice102;
    state.slice135 = state.slice102 ^ state.slice135;
    // slice105 is ORed onto many terms in this group, so lanes where slice105 is 1 come out 1
    // whatever the other inputs are. slice102 starts over here as slice105 | (slice26 & slice135 &
    // ~slice34).
    state.slice102 = state.slice26 & state.slice135;
    state.slice102 = state.slice102 & ~state.slice34;
    state.slice102 = state.slice105 | state.slice102;
    // slice171 = slice10 ^ slice135 feeds slice100 and slice122 (slice171 ^ slice26). slice144 =
    // slice10 & ~slice135 feeds slice138 and slice142.
    state.slice171 = state.slice10 ^ state.slice135;
    state.slice100 = state.slice26 & state.slice171;
    state.slice122 = state.slice171 ^ state.slice26;
    state.slice144 = state.slice10 & ~state.slice135;
    state.slice138 = state.slice26 & state.slice144;
    state.slice138 = state.slice10 ^ state.slice138;
    state.slice81 = state.slice138 | state.slice34;
    state.slice81 = state.slice10 ^ state.slice81;
    state.slice81 = state.slice105 | state.slice81;
    state.slice142 = state.slice26 & state.slice144;
    state.slice128 = state.slice34 & ~state.slice142;
    state.slice128 = state.slice10 ^ state.slice128;
    state.slice52 = state.slice34 & ~state.slice142;
    state.slice52 = state.slice171 ^ state.slice52;
    // slice142 is rewritten in place: slice34 & slice142 keeps its old bits, then slice26 is XORed
    // in, the result is masked by ~slice105 and XORed with slice52. Just before, slice52 was set
    // to slice171 ^ (slice34 & ~old slice142), so both read the same old slice142.
    state.slice142 = state.slice34 & state.slice142;
    state.slice142 = state.slice26 ^ state.slice142;
    state.slice142 = state.slice142 & ~state.slice105;
    state.slice142 = state.slice52 ^ state.slice142;
    state.slice52 = state.slice26 & ~state.slice144;
    state.slice52 = state.slice135 ^ state.slice52;
    // slice135 ^ (slice26 & ~slice135) equals slice135 | slice26. On a lane with slice135=0 and
    // slice26=1 this gives 0 ^ 1 = 1.
    state.slice1 = state.slice26 & ~state.slice135;
    state.slice1 = state.slice135 ^ state.slice1;
    state.slice148 = state.slice1 & ~state.slice34;
    state.slice148 = state.slice26 ^ state.slice148;
    state.slice148 = state.slice105 | state.slice148;
    // slice1 is narrowed in place only after slice148 has read the un-narrowed value.
    state.slice1 = state.slice1 & ~state.slice34;
    // slice37 is updated here for the first time since its uses as an input further up, so every
    // read of slice37 from here on sees the new value.
    state.slice175 = state.slice135 & ~state.slice175;
    state.slice175 = state.slice94 ^ state.slice175;
    state.slice37 = state.slice175 ^ state.slice37;
    // slice7 and the new slice37 are split into parts. slice94 holds the lanes set in both.
    // slice68 = slice37 & ~slice94, which equals slice37 & ~slice7, the same as slice101. slice71
    // holds the lanes set in either, and slice127 = slice71 & ~slice37 equals slice7 & ~slice37,
    // the same as slice172. Equal values sit in separate fields because each copy is later
    // combined differently.
    state.slice175 = state.slice7 ^ state.slice37;
    state.slice94 = state.slice7 & state.slice37;
    state.slice68 = state.slice37 & ~state.slice94;
    state.slice101 = state.slice37 & ~state.slice7;
    state.slice71 = state.slice7 | state.slice37;
    state.slice127 = state.slice71 & ~state.slice37;
    state.slice172 = state.slice7 & ~state.slice37;
    // slice167 mixes its old value with slice135 and the slice114 term, and the result updates
    // slice89.
    state.slice167 = state.slice135 & ~state.slice167;
    state.slice167 = state.slice114 ^ state.slice167;
    state.slice89 = state.slice167 ^ state.slice89;
    // slice167 starts over as slice34 & (slice144 ^ (slice26 & slice135 & slice10)), where
    // slice144 is still slice10 & ~slice135.
    state.slice167 = state.slice135 & state.slice10;
    state.slice167 = state.slice26 & state.slice167;
    state.slice167 = state.slice144 ^ state.slice167;
    state.slice167 = state.slice34 & state.slice167;
    // slice114 becomes slice10 | slice135. slice166 keeps the lanes of slice144 ^ (slice26 &
    // ~slice114) where slice34 is 0, and slice144 is then reused as slice114 ^ slice26.
    state.slice114 = state.slice10 | state.slice135;
    state.slice166 = state.slice26 & ~state.slice114;
    state.slice166 = state.slice144 ^ state.slice166;
    state.slice166 = state.slice166 & ~state.slice34;
    state.slice144 = state.slice114 ^ state.slice26;
    state.slice167 = state.slice144 ^ state.slice167;
    // slice81 absorbs slice167, which by now also holds the slice144 XOR.
    state.slice81 = state.slice167 ^ state.slice81;
    state.slice100 = state.slice114 ^ state.slice100;
    state.slice100 = state.slice100 | state.slice34;
    state.slice100 = state.slice138 ^ state.slice100;
    // slice60 combines its old value, masked by slice135, with slice136 and updates slice67. It is
    // then reused for slice34 & ~(slice26 & ~slice135).
    state.slice60 = state.slice135 & ~state.slice60;
    state.slice60 = state.slice136 ^ state.slice60;
    state.slice67 = state.slice60 ^ state.slice67;
    state.slice60 = state.slice26 & ~state.slice135;
    state.slice60 = state.slice34 & ~state.slice60;
    // Eight steps collapse into slice136 = slice81 ^ (slice2 & ~(slice100 ^ ((slice10 ^ ((slice171
    // ^ (slice26 & slice135)) | slice34)) & ~slice105))). The result updates slice134.
    state.slice136 = state.slice26 & state.slice135;
    state.slice136 = state.slice171 ^ state.slice136;
    state.slice136 = state.slice136 | state.slice34;
    state.slice136 = state.slice10 ^ state.slice136;
    state.slice136 = state.slice136 & ~state.slice105;
    state.slice136 = state.slice100 ^ state.slice136;
    state.slice136 = state.slice2 & ~state.slice136;
    state.slice136 = state.slice81 ^ state.slice136;
    state.slice134 = state.slice136 ^ state.slice134;
    // slice97 mixes its old value with slice135 and the slice56 term and updates slice15. slice97
    // is then reused as slice135 & ~slice10, so slice135 & ~slice97 in the next step equals
    // slice135 & slice10.
    state.slice97 = state.slice135 & ~state.slice97;
    state.slice97 = state.slice56 ^ state.slice97;
    state.slice15 = state.slice97 ^ state.slice15;
    state.slice97 = state.slice135 & ~state.slice10;
    state.slice56 = state.slice135 & ~state.slice97;
    state.slice56 = state.slice34 & ~state.slice56;
    state.slice56 = state.slice105 | state.slice56;
    state.slice56 = state.slice128 ^ state.slice56;
    state.slice56 = state.slice2 & ~state.slice56;
    // slice1 still holds (slice135 | slice26) & ~slice34. Combined with slice97, slice105,
    // slice166, slice2 and slice142, it updates slice39, which steers the next group with slice31,
    // slice47 and slice89.
    state.slice1 = state.slice97 ^ state.slice1;
    state.slice1 = state.slice105 | state.slice1;
    state.slice1 = state.slice166 ^ state.slice1;
    state.slice1 = state.slice2 & state.slice1;
    state.slice1 = state.slice142 ^ state.slice1;
    state.slice39 = state.slice1 ^ state.slice39;
    // slice1 becomes slice39 & slice31, so slice166 = slice47 & slice1 is the AND of all three.
    state.slice1 = state.slice39 & state.slice31;
    state.slice142 = state.slice47 & state.slice1;
    state.slice142 = state.slice39 ^ state.slice142;
    state.slice142 = state.slice89 & ~state.slice142;
    state.slice166 = state.slice47 & state.slice1;
    state.slice128 = state.slice47 & ~state.slice39;
    state.slice128 = state.slice31 ^ state.slice128;
    state.slice128 = state.slice128 | state.slice89;
    // slice136 becomes slice39 & slice7, so slice81 = slice7 & ~slice136 equals slice7 & ~slice39.
    state.slice136 = state.slice39 & state.slice7;
    state.slice81 = state.slice7 & ~state.slice136;
    // slice186 still holds its copy of slice47 & slice31 and now gains slice39.
    state.slice186 = state.slice39 ^ state.slice186;
    state.slice100 = state.slice47 & ~state.slice39;
    state.slice171 = state.slice39 & ~state.slice7;
    // slice167 = slice31 ^ slice39 feeds slice144 and slice82. It also feeds slice181 and
    // slice168, which both take slice47 & slice167 and are later combined differently.
    state.slice167 = state.slice31 ^ state.slice39;
    state.slice144 = state.slice47 & ~state.slice167;
    state.slice144 = state.slice31 ^ state.slice144;
    state.slice144 = state.slice89 & state.slice144;
    state.slice144 = state.slice39 ^ state.slice144;
    state.slice82 = state.slice47 & ~state.slice167;
    state.slice82 = state.slice1 ^ state.slice82;
    state.slice82 = state.slice82 & ~state.slice89;
    state.slice181 = state.slice47 & state.slice167;
    state.slice168 = state.slice47 & state.slice167;
    // slice74, the second copy of slice47 & slice31, absorbs slice167 and is masked by ~slice89.
    state.slice74 = state.slice167 ^ state.slice74;
    state.slice74 = state.slice74 & ~state.slice89;
    state.slice165 = state.slice47 & ~state.slice167;
    state.slice176 = state.slice39 & state.slice15;
    // slice182 becomes slice31 | slice39. slice100 (slice47 & ~slice39) absorbs it and feeds
    // slice111 and slice142. Only then is slice182 narrowed to slice47 & ~slice182 and offset by
    // slice1, which is slice39 & slice31.
    state.slice182 = state.slice31 | state.slice39;
    state.slice100 = state.slice182 ^ state.slice100;
    state.slice111 = state.slice100 | state.slice89;
    state.slice111 = state.slice168 ^ state.slice111;
    state.slice142 = state.slice100 ^ state.slice142;
    state.slice182 = state.slice47 & ~state.slice182;
    state.slice182 = state.slice1 ^ state.slice182;
    state.slice74 = state.slice182 ^ state.slice74;
    state.slice182 = state.slice89 & state.slice182;
    state.slice1 = state.slice7 & ~state.slice39;
    // slice100 starts over as slice31 & ~slice39 and feeds slice181, slice128, slice178 and
    // slice174, the third copy of slice47 & slice31.
    state.slice100 = state.slice31 & ~state.slice39;
    state.slice181 = state.slice100 ^ state.slice181;
    state.slice128 = state.slice181 ^ state.slice128;
    state.slice181 = state.slice100 | state.slice89;
    state.slice178 = state.slice47 & ~state.slice100;
    state.slice174 = state.slice100 ^ state.slice174;
    state.slice99 = state.slice174 & ~state.slice89;
    state.slice99 = state.slice186 ^ state.slice99;
    state.slice174 = state.slice174 & ~state.slice89;
    state.slice174 = state.slice31 ^ state.slice174;
    // (slice31 & ~slice39) | slice39 equals slice31 | slice39. A lane with slice31=1 and slice39=0
    // gives 1 | 0 = 1; a lane with slice31=0 and slice39=1 gives 0 | 1 = 1.
    state.slice100 = state.slice100 | state.slice39;
    state.slice163 = state.slice47 & state.slice100;
    state.slice163 = state.slice163 & ~state.slice89;
    state.slice165 = state.slice100 ^ state.slice165;
    state.slice165 = state.slice89 & state.slice165;
    state.slice165 = state.slice168 ^ state.slice165;
    // (slice47 & slice100) ^ slice100 equals slice100 & ~slice47. Masked by ~slice89 and XORed
    // with slice186, it gives slice168. slice186 is read here before it is reused two steps later.
    state.slice168 = state.slice47 & state.slice100;
    state.slice168 = state.slice100 ^ state.slice168;
    state.slice168 = state.slice168 & ~state.slice89;
    state.slice168 = state.slice186 ^ state.slice168;
    // slice186 is reused for slice39 | slice7, and slice100 for slice186 & ~slice7, which equals
    // slice39 & ~slice7.
    state.slice186 = state.slice39 | state.slice7;
    state.slice100 = state.slice186 & ~state.slice7;
    state.slice113 = state.slice15 | state.slice100;
    // slice155 = slice39 & ~slice31 is added into slice166, slice178 and slice64, and each is then
    // masked by ~slice89. Finally slice155 is reused as slice39 ^ slice7.
    state.slice155 = state.slice39 & ~state.slice31;
    state.slice166 = state.slice155 ^ state.slice166;
    state.slice182 = state.slice166 ^ state.slice182;
    state.slice166 = state.slice166 & ~state.slice89;
    state.slice166 = state.slice39 ^ state.slice166;
    state.slice178 = state.slice155 ^ state.slice178;
    state.slice181 = state.slice178 ^ state.slice181;
    state.slice178 = state.slice47 & state.slice155;
    state.slice178 = state.slice167 ^ state.slice178;
    state.slice163 = state.slice178 ^ state.slice163;
    state.slice64 = state.slice155 ^ state.slice64;
    state.slice178 = state.slice64 & ~state.slice89;
    state.slice178 = state.slice155 ^ state.slice178;
    state.slice64 = state.slice64 & ~state.slice89;
    state.slice64 = state.slice47 ^ state.slice64;
    state.slice155 = state.slice39 ^ state.slice7;
    // slice97 still holds slice135 & ~slice10, and slice122 holds slice10 ^ slice135 ^ slice26.
    // These build slice60, which, together with slice33, updates slice56.
    state.slice167 = state.slice26 & state.slice97;
    state.slice60 = state.slice167 ^ state.slice60;
    state.slice60 = state.slice60 & ~state.slice105;
    state.slice167 = state.slice34 & ~state.slice97;
    state.slice167 = state.slice122 ^ state.slice167;
    state.slice60 = state.slice167 ^ state.slice60;
    state.slice56 = state.slice60 ^ state.slice56;
    state.slice56 = state.slice56 ^ state.slice33;
    // slice97 becomes slice114 ^ (slice26 & ~slice97), with slice114 = slice10 | slice135.
    // slice114 then uses slice34 & ~slice97 and slice97 uses slice34 & slice97, so slice114 must
    // read slice97 first.
    state.slice97 = state.slice26 & ~state.slice97;
    state.slice97 = state.slice114 ^ state.slice97;
    state.slice114 = state.slice34 & ~state.slice97;
    state.slice114 = state.slice52 ^ state.slice114;
    state.slice148 = state.slice114 ^ state.slice148;
    state.slice148 = state.slice2 & ~state.slice148;
    // slice45 receives slice148, which by now combines slice114, slice2, slice97 and slice102.
    // slice148 and slice102 are both then set to slice7 & slice45, because each is later combined
    // with a different term.
    state.slice97 = state.slice34 & state.slice97;
    state.slice97 = state.slice138 ^ state.slice97;
    state.slice102 = state.slice97 ^ state.slice102;
    state.slice148 = state.slice102 ^ state.slice148;
    state.slice45 = state.slice148 ^ state.slice45;
    state.slice148 = state.slice7 & state.slice45;
    state.slice102 = state.slice7 & state.slice45;
    // slice127 here is slice7 & ~slice37, so slice45 & ~slice127 clears the lanes where slice7 is
    // set and slice37 is clear.
    state.slice127 = state.slice45 & ~state.slice127;
    // slice91 (slice154 ^ slice5) is folded into slice19 and slice183, which then ripple into
    // slice184, slice44 and slice49.
    state.slice19 = state.slice91 ^ state.slice19;
    state.slice184 = state.slice19 ^ state.slice184;
    state.slice183 = state.slice91 ^ state.slice183;
    state.slice44 = state.slice183 ^ state.slice44;
    state.slice49 = state.slice44 ^ state.slice49;
    // This chain ends in slice20, which steers the next group with slice4, slice36, slice140 and
    // slice12.
    state.slice44 = state.slice33 & ~state.slice91;
    state.slice44 = state.slice154 ^ state.slice44;
    state.slice44 = state.slice44 & ~state.slice51;
    state.slice44 = state.slice72 ^ state.slice44;
    state.slice44 = state.slice123 & ~state.slice44;
    state.slice44 = state.slice49 ^ state.slice44;
    state.slice20 = state.slice44 ^ state.slice20;
    // (slice4 | slice20) & ~slice4 equals slice20 & ~slice4. A lane with slice4=0 and slice20=1
    // gives 1 & 1 = 1; a lane with slice4=1 gives x & 0 = 0.
    state.slice44 = state.slice4 | state.slice20;
    state.slice44 = state.slice44 & ~state.slice4;
    state.slice49 = state.slice36 | state.slice44;
    state.slice49 = state.slice4 ^ state.slice49;
    // Three fields receive the same slice36 | slice44, because slice72, slice154 and slice183 are
    // each later combined with different terms.
    state.slice72 = state.slice36 | state.slice44;
    state.slice154 = state.slice36 | state.slice44;
    state.slice183 = state.slice36 | state.slice44;
    state.slice19 = state.slice4 & ~state.slice20;
    state.slice19 = state.slice19 & ~state.slice36;
    state.slice19 = state.slice44 ^ state.slice19;
    state.slice19 = state.slice140 & ~state.slice19;
    // slice44 is reused for slice20 & slice4, so slice97 = slice4 & ~slice44 equals slice4 &
    // ~slice20.
    state.slice44 = state.slice20 & state.slice4;
    state.slice97 = state.slice4 & ~state.slice44;
    state.slice138 = state.slice36 | state.slice97;
    state.slice138 = state.slice44 ^ state.slice138;
    // slice44 is reused again, for slice20 & ~slice4. slice72 and slice114 each read this value
    // through slice140. Only then is slice44 rewritten as slice97 ^ (slice44 & ~slice36), and that
    // result is added to both.
    state.slice44 = state.slice20 & ~state.slice4;
    state.slice72 = state.slice44 ^ state.slice72;
    state.slice72 = state.slice140 & ~state.slice72;
    state.slice114 = state.slice44 & ~state.slice36;
    state.slice114 = state.slice140 & ~state.slice114;
    state.slice44 = state.slice44 & ~state.slice36;
    state.slice44 = state.slice97 ^ state.slice44;
    state.slice72 = state.slice44 ^ state.slice72;
    state.slice114 = state.slice44 ^ state.slice114;
    // slice97 becomes slice20 ^ slice4. slice154, which holds slice36 | (slice20 & ~slice4),
    // absorbs it and is added to slice44, which at that moment holds slice140 & slice20.
    state.slice44 = state.slice140 & state.slice20;
    state.slice97 = state.slice20 ^ state.slice4;
    state.slice154 = state.slice97 ^ state.slice154;
    state.slice44 = state.slice154 ^ state.slice44;
    // slice12 gates these combinations, much as slice140 gated the ones above.
    state.slice154 = state.slice140 & state.slice97;
    state.slice154 = state.slice49 ^ state.slice154;
    state.slice154 = state.slice154 & state.slice12;
    state.slice49 = state.slice36 | state.slice97;
    state.slice49 = state.slice20 ^ state.slice49;
    state.slice19 = state.slice49 ^ state.slice19;
    state.slice154 = state.slice19 ^ state.slice154;
    // slice124 splits slice154. slice19 takes slice124 & ~slice154 and slice154 keeps slice154 &
    // ~slice124, so slice19 must read slice154 first.
    state.slice19 = state.slice124 & ~state.slice154;
    state.slice154 = state.slice154 & ~state.slice124;
    // slice49 is computed again as slice4 ^ (slice36 | slice97), because in between it was
    // overwritten with slice20 ^ (slice36 | slice97).
    state.slice49 = state.slice36 | state.slice97;
    state.slice49 = state.slice4 ^ state.slice49;
    state.slice52 = state.slice140 & ~state.slice49;
    state.slice52 = state.slice183 ^ state.slice52;
    state.slice52 = state.slice12 & state.slice52;
    state.slice52 = state.slice72 ^ state.slice52;
    state.slice19 = state.slice52 ^ state.slice19;
    state.slice63 = state.slice19 ^ state.slice63;
    // slice63 now selects among terms built from slice39, slice31, slice47 and slice89. Each of
    // the eight pairs, of the form X = Y ^ (slice63 & X) or Y ^ (slice63 & ~X), gives Y where
    // slice63 is 0 and Y ^ X or Y ^ ~X where it is 1. For example, with slice63=1, old slice178=1
    // and slice166=0, slice178 becomes 0 ^ 1 = 1.
    state.slice178 = state.slice63 & state.slice178;
    state.slice178 = state.slice166 ^ state.slice178;
    state.slice142 = state.slice63 & state.slice142;
    state.slice142 = state.slice181 ^ state.slice142;
    state.slice99 = state.slice63 & ~state.slice99;
    state.slice99 = state.slice168 ^ state.slice99;
    state.slice174 = state.slice63 & ~state.slice174;
    state.slice174 = state.slice163 ^ state.slice174;
    state.slice82 = state.slice63 & ~state.slice82;
    state.slice82 = state.slice74 ^ state.slice82;
    state.slice111 = state.slice63 & state.slice111;
    state.slice111 = state.slice165 ^ state.slice111;
    state.slice182 = state.slice63 & ~state.slice182;
    state.slice182 = state.slice128 ^ state.slice182;
    state.slice64 = state.slice63 & state.slice64;
    state.slice64 = state.slice144 ^ state.slice64;
    // slice154, already split by slice124, absorbs slice52 and updates slice53. slice53 later
    // gates terms built from slice29, slice37, slice45 and slice7.
    state.slice154 = state.slice52 ^ state.slice154;
    state.slice53 = state.slice154 ^ state.slice53;
    // slice49 and slice97 each reuse their previous values, narrowed by slice140 and gated by
    // slice12. slice114 then combines them through slice124 and updates slice11.
    state.slice49 = state.slice140 & ~state.slice49;
    state.slice49 = state.slice4 ^ state.slice49;
    state.slice49 = state.slice12 & ~state.slice49;
    state.slice49 = state.slice44 ^ state.slice49;
    state.slice97 = state.slice140 & state.slice97;
    state.slice97 = state.slice138 ^ state.slice97;
    state.slice97 = state.slice12 & state.slice97;
    state.slice97 = state.slice114 ^ state.slice97;
    state.slice114 = state.slice124 & ~state.slice97;
    state.slice114 = state.slice49 ^ state.slice114;
    state.slice11 = state.slice114 ^ state.slice11;
    // slice41 ^ (slice11 & ~slice41) equals slice11 | slice41, and slice41 ^ (slice11 & slice41)
    // equals slice41 & ~slice11. With slice11=1 and slice41=0 the first gives 0 ^ 1 = 1 and the
    // second 0 ^ 0 = 0.
    state.slice114 = state.slice11 & ~state.slice41;
    state.slice114 = state.slice41 ^ state.slice114;
    state.slice138 = state.slice11 & state.slice41;
    state.slice44 = state.slice11 & state.slice41;
    state.slice44 = state.slice41 ^ state.slice44;
    // slice154 is set to slice138 (slice11 & slice41) ^ (slice44 & ~slice134). Only after that is
    // slice44 narrowed by ~slice134 and slice138 reused for slice11 & ~slice41.
    state.slice154 = state.slice44 & ~state.slice134;
    state.slice154 = state.slice138 ^ state.slice154;
    state.slice44 = state.slice44 & ~state.slice134;
    state.slice138 = state.slice11 & ~state.slice41;
    // slice97 still holds the value slice114 read above. Narrowing it by ~slice124 and adding
    // slice49 and slice123 gives the value that is split against slice83 next.
    state.slice97 = state.slice97 & ~state.slice124;
    state.slice97 = state.slice49 ^ state.slice97;
    state.slice97 = state.slice97 ^ state.slice123;
    // slice97 and slice83 are broken into parts. slice49 = slice97 & ~slice83, and slice52 =
    // slice49 | slice83, which equals slice97 | slice83, the same as slice144. slice74 holds lanes
    // set in exactly one, slice163 lanes set in both, slice168 lanes set only in slice83, and
    // slice181 = slice83 & ~slice168 equals slice83 & slice97.
    state.slice49 = state.slice97 & ~state.slice83;
    state.slice52 = state.slice49 | state.slice83;
    state.slice144 = state.slice97 | state.slice83;
    state.slice128 = state.slice67 | state.slice144;
    state.slice165 = state.slice67 | state.slice144;
    state.slice74 = state.slice97 ^ state.slice83;
    state.slice163 = state.slice83 & state.slice97;
    state.slice168 = state.slice83 & ~state.slice97;
    state.slice165 = state.slice168 ^ state.slice165;
    state.slice181 = state.slice83 & ~state.slice168;
    // slice166 = (slice33 & slice91) ^ slice158, where slice91 = slice154 ^ slice5 and slice158 =
    // slice154 & slice5. The chain through slice51, slice184, slice123 and slice185 updates
    // slice132, which steers the next group.
    state.slice166 = state.slice33 & state.slice91;
    state.slice166 = state.slice158 ^ state.slice166;
    state.slice125 = state.slice166 ^ state.slice125;
    state.slice125 = state.slice125 & ~state.slice51;
    state.slice125 = state.slice184 ^ state.slice125;
    state.slice125 = state.slice123 & state.slice125;
    state.slice125 = state.slice185 ^ state.slice125;
    state.slice132 = state.slice125 ^ state.slice132;
    // slice125 is reused as slice0 ^ slice132 and is read only once more, inside slice156, before
    // it is overwritten.
    state.slice125 = state.slice0 ^ state.slice132;
    state.slice185 = state.slice36 | state.slice132;
    // Here slice132 selects and slice30 is ORed in. Several terms take the form K ^ (slice132 & X)
    // or K ^ (slice132 & ~X) ORed with slice30, so lanes with slice30 set come out 1 before any
    // later XOR.
    state.slice184 = state.slice132 & ~state.slice48;
    state.slice184 = state.slice141 ^ state.slice184;
    state.slice184 = state.slice30 | state.slice184;
    state.slice166 = state.slice104 & ~state.slice132;
    state.slice166 = state.slice187 ^ state.slice166;
    state.slice166 = state.slice30 | state.slice166;
    state.slice156 = state.slice132 & ~state.slice156;
    state.slice156 = state.slice3 ^ state.slice156;
    state.slice184 = state.slice156 ^ state.slice184;
    state.slice156 = state.slice132 & state.slice14;
    state.slice156 = state.slice18 ^ state.slice156;
    state.slice156 = state.slice30 | state.slice156;
    state.slice156 = state.slice125 ^ state.slice156;
    state.slice141 = state.slice132 & ~state.slice141;
    state.slice141 = state.slice48 ^ state.slice141;
    state.slice141 = state.slice30 | state.slice141;
    // slice104 ^ (slice132 & slice104) equals slice104 & ~slice132. Then (slice48 & ~slice30) ^
    // slice48 equals slice48 & slice30, which is ORed with slice38.
    state.slice48 = state.slice132 & state.slice104;
    state.slice48 = state.slice104 ^ state.slice48;
    state.slice125 = state.slice48 & ~state.slice30;
    state.slice125 = state.slice48 ^ state.slice125;
    state.slice125 = state.slice125 | state.slice38;
    // slice48 is reused for slice132 & ~slice93, and slice18, slice3 and slice158 each read it.
    state.slice48 = state.slice132 & ~state.slice93;
    state.slice18 = state.slice108 & state.slice48;
    state.slice3 = state.slice48 ^ state.slice108;
    state.slice3 = state.slice3 & state.slice36;
    state.slice3 = state.slice3 & ~state.slice187;
    state.slice158 = state.slice48 & state.slice36;
    // slice162 mixes its old value with slice132 and ripples through slice17 and slice125 into
    // slice112. slice112 is paired with slice41 and slice11 next.
    state.slice162 = state.slice132 & ~state.slice162;
    state.slice162 = state.slice137 ^ state.slice162;
    state.slice17 = state.slice162 ^ state.slice17;
    state.slice125 = state.slice17 ^ state.slice125;
    state.slice112 = state.slice125 ^ state.slice112;
    // slice125 is reused for slice41 ^ slice112. slice137 becomes (slice125 ^ (slice11 &
    // ~slice125)) | slice134, where the inner XOR equals slice125 | slice11.
    state.slice125 = state.slice41 ^ state.slice112;
    state.slice17 = state.slice125 ^ state.slice11;
    state.slice17 = state.slice17 | state.slice134;
    state.slice162 = state.slice11 & ~state.slice125;
    state.slice137 = state.slice11 & ~state.slice125;
    state.slice137 = state.slice125 ^ state.slice137;
    state.slice137 = state.slice137 | state.slice134;
    // slice19 = slice112 & ~slice41 drives the following steps. slice72 = slice112 & ~slice19
    // first equals slice112 & slice41, before it is narrowed by slice11.
    state.slice19 = state.slice112 & ~state.slice41;
    state.slice138 = state.slice19 ^ state.slice138;
    state.slice138 = state.slice134 & state.slice138;
    state.slice138 = state.slice114 ^ state.slice138;
    state.slice72 = state.slice112 & ~state.slice19;
    state.slice72 = state.slice11 & ~state.slice72;
    state.slice72 = state.slice19 ^ state.slice72;
    state.slice72 = state.slice72 | state.slice134;
    state.slice183 = state.slice11 & state.slice19;
    state.slice183 = state.slice183 & ~state.slice134;
    state.slice60 = state.slice19 & ~state.slice134;
    state.slice60 = state.slice11 ^ state.slice60;
    state.slice167 = state.slice19 ^ state.slice11;
    state.slice122 = state.slice167 | state.slice134;
    state.slice122 = state.slice114 ^ state.slice122;
    // slice114 is reused as slice125 ^ (slice11 & ~slice19). slice125 takes slice114 | slice134
    // before slice114 absorbs slice134 by XOR, so the OR must be read first.
    state.slice114 = state.slice11 & ~state.slice19;
    state.slice114 = state.slice125 ^ state.slice114;
    state.slice125 = state.slice114 | state.slice134;
    state.slice114 = state.slice114 ^ state.slice134;
    // slice8 becomes slice41 & ~slice112, so slice162 = slice112 | slice8 equals slice112 |
    // slice41. slice85, slice179, slice167 and slice160 are built from slice11 & slice162.
    state.slice8 = state.slice41 & ~state.slice112;
    state.slice162 = state.slice8 ^ state.slice162;
    state.slice44 = state.slice162 ^ state.slice44;
    state.slice162 = state.slice112 | state.slice8;
    state.slice85 = state.slice11 & state.slice162;
    state.slice85 = state.slice8 ^ state.slice85;
    state.slice179 = state.slice134 & state.slice162;
    state.slice179 = state.slice167 ^ state.slice179;
    state.slice167 = state.slice11 & state.slice162;
    state.slice167 = state.slice19 ^ state.slice167;
    state.slice167 = state.slice167 ^ state.slice134;
    state.slice160 = state.slice11 & state.slice162;
    state.slice160 = state.slice112 ^ state.slice160;
    state.slice160 = state.slice160 | state.slice134;
    // slice8 is narrowed in place and offset by slice19 to finish slice160. It is then set to
    // slice11 & slice112 for slice72 and again for the slice137 step, where slice19 has become
    // slice41 & slice112.
    state.slice8 = state.slice11 & state.slice8;
    state.slice8 = state.slice19 ^ state.slice8;
    state.slice160 = state.slice8 ^ state.slice160;
    state.slice8 = state.slice11 & state.slice112;
    state.slice72 = state.slice8 ^ state.slice72;
    state.slice8 = state.slice11 & state.slice112;
    state.slice19 = state.slice41 & state.slice112;
    state.slice8 = state.slice19 ^ state.slice8;
    state.slice137 = state.slice8 ^ state.slice137;
    // slice19 (slice41 & slice112) absorbs slice11 and feeds slice125. It is then reused for
    // slice11 & ~(slice112 | slice41), XORed with slice162, masked by ~slice134 and offset by
    // slice85.
    state.slice19 = state.slice19 ^ state.slice11;
    state.slice125 = state.slice19 ^ state.slice125;
    state.slice19 = state.slice112 | state.slice41;
    state.slice19 = state.slice11 & ~state.slice19;
    state.slice19 = state.slice162 ^ state.slice19;
    state.slice19 = state.slice19 & ~state.slice134;
    state.slice19 = state.slice85 ^ state.slice19;
    // slice96 mixes its old value with slice132 and slice98 and drops the slice30 lanes. slice98
    // is then free and is reused for slice93 ^ slice132.
    state.slice96 = state.slice132 & ~state.slice96;
    state.slice96 = state.slice98 ^ state.slice96;
    state.slice96 = state.slice96 & ~state.slice30;
    state.slice98 = state.slice93 ^ state.slice132;
    state.slice158 = state.slice98 ^ state.slice158;
    state.slice158 = state.slice187 | state.slice158;
    // slice162 becomes slice93 & slice132. (slice108 & ~slice162) ^ slice162 equals slice108 |
    // slice162, which is masked by ~slice187 for slice8.
    state.slice85 = state.slice108 & state.slice132;
    state.slice162 = state.slice93 & state.slice132;
    state.slice85 = state.slice162 ^ state.slice85;
    state.slice85 = state.slice36 | state.slice85;
    state.slice8 = state.slice108 & ~state.slice162;
    state.slice8 = state.slice162 ^ state.slice8;
    state.slice8 = state.slice8 & ~state.slice187;
    state.slice153 = state.slice108 & ~state.slice162;
    state.slice153 = state.slice48 ^ state.slice153;
    state.slice153 = state.slice153 & ~state.slice36;
    state.slice133 = state.slice108 & ~state.slice162;
    state.slice133 = state.slice132 ^ state.slice133;
    state.slice153 = state.slice133 ^ state.slice153;
    state.slice3 = state.slice153 ^ state.slice3;
    state.slice3 = state.slice140 | state.slice3;
    state.slice153 = state.slice108 & state.slice162;
    state.slice153 = state.slice48 ^ state.slice153;
    state.slice153 = state.slice153 & ~state.slice36;
    // slice162 is slice93 & slice132, so slice132 & ~slice162 equals slice132 & ~slice93 here.
    state.slice133 = state.slice132 & ~state.slice162;
    state.slice133 = state.slice108 & ~state.slice133;
    state.slice150 = state.slice108 & state.slice162;
    state.slice150 = state.slice36 | state.slice150;
    state.slice150 = state.slice98 ^ state.slice150;
    state.slice8 = state.slice150 ^ state.slice8;
    state.slice3 = state.slice8 ^ state.slice3;
    // slice117 absorbs the chain and then selects, with the same Y ^ (slice117 & X) pattern, among
    // the terms from slice97, slice83 and slice67 and those from slice11, slice41 and slice134.
    state.slice117 = state.slice3 ^ state.slice117;
    state.slice52 = state.slice117 & state.slice52;
    state.slice52 = state.slice168 ^ state.slice52;
    state.slice52 = state.slice67 | state.slice52;
    // slice168 ^ (slice117 & ~slice168) equals slice168 | slice117. A lane with slice168=0 and
    // slice117=1 gives 0 ^ 1 = 1.
    state.slice3 = state.slice117 & ~state.slice168;
    state.slice3 = state.slice168 ^ state.slice3;
    state.slice8 = state.slice67 | state.slice3;
    state.slice150 = state.slice117 & ~state.slice168;
    state.slice98 = state.slice117 & state.slice168;
    state.slice98 = state.slice83 ^ state.slice98;
    state.slice72 = state.slice117 & state.slice72;
    state.slice72 = state.slice125 ^ state.slice72;
    state.slice125 = state.slice117 & state.slice97;
    state.slice125 = state.slice74 ^ state.slice125;
    state.slice146 = state.slice67 | state.slice125;
    state.slice126 = state.slice67 | state.slice125;
    state.slice65 = state.slice117 & state.slice74;
    state.slice128 = state.slice65 ^ state.slice128;
    state.slice65 = state.slice117 & state.slice49;
    state.slice143 = state.slice117 & state.slice97;
    state.slice143 = state.slice143 & ~state.slice67;
    state.slice143 = state.slice98 ^ state.slice143;
    state.slice17 = state.slice117 & ~state.slice17;
    state.slice17 = state.slice60 ^ state.slice17;
    state.slice17 = state.slice161 & state.slice17;
    // slice49 absorbs slice117 directly, before the OR with slice67.
    state.slice49 = state.slice49 ^ state.slice117;
    state.slice49 = state.slice67 | state.slice49;
    state.slice49 = state.slice3 ^ state.slice49;
    // slice168 ^ (slice117 & slice168) equals slice168 & ~slice117.
    state.slice3 = state.slice117 & state.slice168;
    state.slice3 = state.slice168 ^ state.slice3;
    state.slice3 = state.slice3 & ~state.slice67;
    state.slice60 = state.slice67 & ~state.slice117;
    state.slice168 = state.slice117 & state.slice168;
    state.slice168 = state.slice97 ^ state.slice168;
    state.slice168 = state.slice67 | state.slice168;
    state.slice98 = state.slice117 & ~state.slice97;
    state.slice98 = state.slice83 ^ state.slice98;
    state.slice90 = state.slice98 & state.slice67;
    state.slice90 = state.slice125 ^ state.slice90;
    state.slice126 = state.slice98 ^ state.slice126;
    state.slice163 = state.slice117 & state.slice163;
    state.slice163 = state.slice144 ^ state.slice163;
    state.slice146 = state.slice163 ^ state.slice146;
    state.slice163 = state.slice117 & ~state.slice83;
    state.slice163 = state.slice97 ^ state.slice163;
    state.slice168 = state.slice163 ^ state.slice168;
    state.slice160 = state.slice117 & ~state.slice160;
    state.slice160 = state.slice19 ^ state.slice160;
    state.slice163 = state.slice117 & ~state.slice97;
    state.slice163 = state.slice144 ^ state.slice163;
    state.slice183 = state.slice117 & ~state.slice183;
    state.slice183 = state.slice114 ^ state.slice183;
    state.slice17 = state.slice183 ^ state.slice17;
    state.slice14 = state.slice17 ^ state.slice14;
    state.slice17 = state.slice117 & ~state.slice74;
    state.slice17 = state.slice181 ^ state.slice17;
    state.slice17 = state.slice67 | state.slice17;
    state.slice17 = state.slice163 ^ state.slice17;
    // slice97 ^ (slice117 & slice97) equals slice97 & ~slice117.
    state.slice163 = state.slice117 & state.slice97;
    state.slice163 = state.slice97 ^ state.slice163;
    state.slice8 = state.slice163 ^ state.slice8;
    state.slice167 = state.slice167 | state.slice117;
    state.slice167 = state.slice19 ^ state.slice167;
    state.slice137 = state.slice117 & ~state.slice137;
    state.slice137 = state.slice138 ^ state.slice137;
    state.slice137 = state.slice137 & state.slice161;
    state.slice137 = state.slice72 ^ state.slice137;
    // slice105, ORed into many terms further up, is updated only now, so all those uses saw its
    // entry value.
    state.slice105 = state.slice137 ^ state.slice105;
    state.slice44 = state.slice117 & state.slice44;
    state.slice44 = state.slice154 ^ state.slice44;
    state.slice44 = state.slice161 & ~state.slice44;
    state.slice44 = state.slice160 ^ state.slice44;
    // slice44 gets a last XOR with slice76, and its bitwise complement is stored in slice160. ~
    // flips every bit of the word, so 0b0101 becomes all ones except bits 0 and 2.
    state.slice44 = state.slice44 ^ state.slice76;
    state.slice160 = ~state.slice44;
    state.slice122 = state.slice117 & ~state.slice122;
    state.slice122 = state.slice179 ^ state.slice122;
    state.slice122 = state.slice161 & ~state.slice122;
    state.slice122 = state.slice167 ^ state.slice122;
    // slice36 is read here at its entry value; it is first overwritten only further down. slice167
    // then keeps the complement of the finished slice122.
    state.slice122 = state.slice122 ^ state.slice36;
    state.slice167 = ~state.slice122;
    // slice74 absorbs slice117 and is added into slice52, which held slice67 | (slice168 ^
    // (slice117 & slice52)).
    state.slice74 = state.slice74 ^ state.slice117;
    state.slice52 = state.slice74 ^ state.slice52;
    // slice147 mixes its old value with slice132 and slice187. slice141 absorbs it and is ORed
    // with slice38, after which slice147 is reused.
    state.slice147 = state.slice132 & state.slice147;
    state.slice147 = state.slice187 ^ state.slice147;
    state.slice141 = state.slice147 ^ state.slice141;
    state.slice141 = state.slice38 | state.slice141;
    state.slice147 = state.slice108 & state.slice132;
    state.slice147 = state.slice132 ^ state.slice147;
    state.slice147 = state.slice147 & ~state.slice36;
    state.slice147 = state.slice93 ^ state.slice147;
    state.slice147 = state.slice187 | state.slice147;
    // slice74 is reused for slice108 & ~slice132 & ~slice36.
    state.slice74 = state.slice108 & ~state.slice132;
    state.slice74 = state.slice74 & ~state.slice36;
    // slice0's old value is read through slice132 & ~slice0 before slice0 is replaced.
    state.slice0 = state.slice132 & ~state.slice0;
    state.slice0 = state.slice27 ^ state.slice0;
    state.slice166 = state.slice0 ^ state.slice166;
    state.slice141 = state.slice166 ^ state.slice141;
    // slice51 is updated here, so earlier steps that ORed or masked with slice51 used its entry
    // value. slice141 and slice166 both become slice51 & ~slice56 because they are later combined
    // differently.
    state.slice51 = state.slice141 ^ state.slice51;
    state.slice141 = state.slice51 & ~state.slice56;
    state.slice166 = state.slice51 & ~state.slice56;
    state.slice73 = state.slice132 & ~state.slice73;
    state.slice73 = state.slice104 ^ state.slice73;
    state.slice73 = state.slice73 & ~state.slice30;
    // slice96 gains slice130 (slice57 ^ (slice132 & ~old slice130)), drops the slice38 lanes and
    // takes slice184. It is then folded into slice55, which selects next.
    state.slice130 = state.slice132 & ~state.slice130;
    state.slice130 = state.slice57 ^ state.slice130;
    state.slice96 = state.slice130 ^ state.slice96;
    state.slice96 = state.slice96 & ~state.slice38;
    state.slice96 = state.slice184 ^ state.slice96;
    state.slice55 = state.slice96 ^ state.slice55;
    // This uses the same selector pattern as slice63. Each of slice174, slice64, slice178 and
    // slice99 becomes Y ^ (slice55 & X) or Y ^ (slice55 & ~X). The results update slice124,
    // slice64 (with slice187), slice86 and slice10, and the complements go into slice174, slice82
    // and slice178 straight after.
    state.slice174 = state.slice55 & ~state.slice174;
    state.slice174 = state.slice182 ^ state.slice174;
    state.slice124 = state.slice174 ^ state.slice124;
    state.slice174 = ~state.slice124;
    state.slice64 = state.slice55 & state.slice64;
    state.slice64 = state.slice82 ^ state.slice64;
    state.slice64 = state.slice64 ^ state.slice187;
    state.slice82 = ~state.slice64;
    state.slice178 = state.slice55 & ~state.slice178;
    state.slice178 = state.slice111 ^ state.slice178;
    state.slice86 = state.slice178 ^ state.slice86;
    state.slice178 = ~state.slice86;
    state.slice99 = state.slice55 & state.slice99;
    state.slice99 = state.slice142 ^ state.slice99;
    state.slice10 = state.slice99 ^ state.slice10;
    // slice99 is reused as slice132 ^ slice108 for slice85, and then as slice93 | slice132, the
    // mask read by slice142, slice162 and slice18.
    state.slice99 = state.slice132 ^ state.slice108;
    state.slice85 = state.slice99 ^ state.slice85;
    state.slice99 = state.slice93 | state.slice132;
    state.slice142 = state.slice108 & ~state.slice99;
    state.slice142 = state.slice162 ^ state.slice142;
    state.slice162 = state.slice108 & state.slice99;
    state.slice162 = state.slice99 ^ state.slice162;
    state.slice162 = state.slice36 | state.slice162;
    state.slice162 = state.slice142 ^ state.slice162;
    state.slice18 = state.slice99 ^ state.slice18;
    state.slice18 = state.slice18 & ~state.slice187;
    state.slice18 = state.slice162 ^ state.slice18;
    // slice162 is rebuilt several times around slice108 & ~slice99 with different offsets. Each
    // version is consumed, by slice18, slice158 and slice147 in turn, before the next one
    // overwrites it.
    state.slice162 = state.slice108 & ~state.slice99;
    state.slice162 = state.slice93 ^ state.slice162;
    state.slice162 = state.slice162 & ~state.slice36;
    state.slice162 = state.slice180 ^ state.slice162;
    state.slice158 = state.slice162 ^ state.slice158;
    state.slice162 = state.slice108 & ~state.slice99;
    state.slice162 = state.slice48 ^ state.slice162;
    state.slice162 = state.slice162 & state.slice36;
    state.slice162 = state.slice93 ^ state.slice162;
    state.slice147 = state.slice162 ^ state.slice147;
    state.slice147 = state.slice147 | state.slice140;
    state.slice147 = state.slice18 ^ state.slice147;
    // slice5 is updated a second time. Every read of slice5 from here on sees this value, while
    // the reads since its first update saw the earlier one.
    state.slice5 = state.slice147 ^ state.slice5;
    // These steps split slice5 against slice84, slice56, slice21 and slice51, keeping the parts in
    // separate fields because they are combined differently further down.
    state.slice147 = state.slice5 & ~state.slice84;
    state.slice18 = state.slice5 & ~state.slice56;
    state.slice162 = state.slice5 & ~state.slice18;
    state.slice162 = state.slice51 & ~state.slice162;
    state.slice166 = state.slice18 ^ state.slice166;
    state.slice48 = state.slice18 ^ state.slice51;
    state.slice180 = state.slice51 & state.slice18;
    state.slice142 = state.slice51 & state.slice18;
    state.slice111 = state.slice5 & ~state.slice84;
    state.slice111 = state.slice21 ^ state.slice111;
    state.slice182 = state.slice5 & ~state.slice21;
    // slice96 = slice5 ^ slice21 feeds slice184, slice130, slice57 and slice104. slice96 is then
    // reused for slice21 | slice5 and narrowed to slice5 & ~slice21.
    state.slice96 = state.slice5 ^ state.slice21;
    state.slice184 = state.slice84 | state.slice96;
    state.slice130 = state.slice96 & ~state.slice84;
    state.slice57 = state.slice84 | state.slice96;
    state.slice104 = state.slice96 & ~state.slice84;
    state.slice0 = state.slice51 & state.slice5;
    state.slice179 = state.slice51 & ~state.slice5;
    state.slice154 = state.slice84 | state.slice5;
    state.slice154 = state.slice96 ^ state.slice154;
    state.slice96 = state.slice21 | state.slice5;
    state.slice137 = state.slice84 | state.slice96;
    state.slice96 = state.slice96 & ~state.slice21;
    state.slice72 = state.slice84 | state.slice96;
    state.slice137 = state.slice96 ^ state.slice137;
    state.slice96 = state.slice51 & state.slice5;
    state.slice138 = state.slice51 & ~state.slice5;
    // slice19 becomes slice56 | slice5. slice141 still holds slice51 & ~slice56; it absorbs
    // slice19 before slice97 masks it.
    state.slice19 = state.slice56 | state.slice5;
    state.slice163 = state.slice19 ^ state.slice51;
    state.slice181 = state.slice51 & ~state.slice19;
    state.slice181 = state.slice56 ^ state.slice181;
    state.slice183 = state.slice51 & ~state.slice19;
    state.slice141 = state.slice19 ^ state.slice141;
    state.slice141 = state.slice97 & ~state.slice141;
    state.slice19 = state.slice51 & ~state.slice5;
    state.slice19 = state.slice18 ^ state.slice19;
    // slice114 becomes slice5 & slice21, so slice144 = slice21 & ~slice114 equals slice21 &
    // ~slice5. slice139, which holds slice84 | slice21, absorbs slice114.
    state.slice114 = state.slice5 & state.slice21;
    state.slice144 = state.slice21 & ~state.slice114;
    state.slice184 = state.slice144 ^ state.slice184;
    state.slice104 = state.slice144 ^ state.slice104;
    state.slice98 = state.slice84 | state.slice144;
    state.slice98 = state.slice144 ^ state.slice98;
    state.slice139 = state.slice114 ^ state.slice139;
    // slice114 is reused for slice56 & ~slice5, so slice125 = slice114 | slice5 equals slice56 |
    // slice5.
    state.slice114 = state.slice56 & ~state.slice5;
    state.slice144 = state.slice51 & ~state.slice114;
    state.slice162 = state.slice114 ^ state.slice162;
    state.slice96 = state.slice114 ^ state.slice96;
    state.slice142 = state.slice114 ^ state.slice142;
    state.slice125 = state.slice114 | state.slice5;
    state.slice180 = state.slice125 ^ state.slice180;
    state.slice144 = state.slice125 ^ state.slice144;
    state.slice144 = state.slice97 & state.slice144;
    state.slice125 = state.slice51 & ~state.slice114;
    state.slice125 = state.slice114 ^ state.slice125;
    state.slice70 = state.slice51 & state.slice114;
    state.slice70 = state.slice18 ^ state.slice70;
    state.slice138 = state.slice114 ^ state.slice138;
    state.slice157 = state.slice114 ^ state.slice51;
    state.slice88 = state.slice51 & state.slice5;
    state.slice88 = state.slice56 ^ state.slice88;
    // slice87 = slice56 ^ slice5 feeds slice43, slice92 and slice179, and is then reused for
    // slice21 & ~slice5.
    state.slice87 = state.slice56 ^ state.slice5;
    state.slice43 = state.slice51 & state.slice87;
    state.slice43 = state.slice56 ^ state.slice43;
    state.slice92 = state.slice87 ^ state.slice51;
    state.slice179 = state.slice87 ^ state.slice179;
    state.slice87 = state.slice21 & ~state.slice5;
    state.slice147 = state.slice87 ^ state.slice147;
    state.slice69 = state.slice5 ^ state.slice84;
    // (slice93 | slice132) & ~slice132 equals slice93 & ~slice132. slice36 is then overwritten
    // here for the first time, after all its uses as an input above.
    state.slice99 = state.slice99 & ~state.slice132;
    state.slice36 = state.slice36 | state.slice99;
    state.slice36 = state.slice133 ^ state.slice36;
    state.slice36 = state.slice36 & ~state.slice187;
    state.slice133 = state.slice108 & ~state.slice132;
    state.slice133 = state.slice132 ^ state.slice133;
    state.slice153 = state.slice133 ^ state.slice153;
    state.slice36 = state.slice153 ^ state.slice36;
    state.slice36 = state.slice36 & ~state.slice140;
    state.slice36 = state.slice158 ^ state.slice36;
    // slice115 absorbs slice36, and slice89 and slice115 are then split into parts. slice36 is
    // reused for slice89 & ~slice115, and slice35 = slice89 ^ (slice89 & ~slice115) equals slice89
    // & slice115.
    state.slice115 = state.slice36 ^ state.slice115;
    state.slice36 = state.slice89 & ~state.slice115;
    state.slice158 = state.slice89 ^ state.slice115;
    state.slice153 = state.slice115 | state.slice89;
    state.slice133 = state.slice89 & ~state.slice115;
    state.slice118 = state.slice115 | state.slice89;
    state.slice109 = state.slice89 & ~state.slice115;
    state.slice35 = state.slice89 & ~state.slice115;
    state.slice35 = state.slice89 ^ state.slice35;
    state.slice35 = state.slice35 & state.slice112;
    state.slice35 = state.slice134 & ~state.slice35;
    // slice78 mixes its old value with slice132 and slice27. The chain updates slice29, last read
    // as an input far above, which now steers the group over slice7, slice37, slice45 and slice53.
    state.slice78 = state.slice132 & ~state.slice78;
    state.slice78 = state.slice27 ^ state.slice78;
    state.slice73 = state.slice78 ^ state.slice73;
    state.slice73 = state.slice73 | state.slice38;
    state.slice73 = state.slice156 ^ state.slice73;
    state.slice29 = state.slice73 ^ state.slice29;
    // In this group slice45 is applied through AND or AND-NOT, and slice53 gates many results
    // before they are folded in. For example, slice148, still slice7 & slice45, becomes slice78 ^
    // (slice53 & ~(slice151 ^ slice148)).
    state.slice73 = state.slice71 & ~state.slice29;
    state.slice73 = state.slice37 ^ state.slice73;
    state.slice73 = state.slice45 | state.slice73;
    // slice172 is slice7 & ~slice37, and slice172 ^ (slice172 & ~slice29) equals slice172 &
    // slice29. slice156 therefore keeps the lanes where slice7 and slice29 are set and slice37 is
    // clear.
    state.slice156 = state.slice172 & ~state.slice29;
    state.slice156 = state.slice172 ^ state.slice156;
    state.slice78 = state.slice156 & ~state.slice45;
    state.slice182 = state.slice182 & state.slice29;
    state.slice182 = state.slice98 ^ state.slice182;
    state.slice182 = state.slice37 & state.slice182;
    state.slice27 = state.slice29 | state.slice71;
    state.slice27 = state.slice7 ^ state.slice27;
    state.slice27 = state.slice45 & ~state.slice27;
    state.slice130 = state.slice29 & ~state.slice130;
    state.slice130 = state.slice137 ^ state.slice130;
    state.slice137 = state.slice101 & ~state.slice29;
    // slice37 ^ (slice29 | slice37) equals slice29 & ~slice37.
    state.slice151 = state.slice29 | state.slice37;
    state.slice151 = state.slice37 ^ state.slice151;
    state.slice78 = state.slice151 ^ state.slice78;
    state.slice148 = state.slice151 ^ state.slice148;
    state.slice148 = state.slice53 & ~state.slice148;
    state.slice148 = state.slice78 ^ state.slice148;
    state.slice151 = state.slice151 & ~state.slice45;
    // slice78 is reused for slice29 | slice7 and read three times through slice45 & ~slice78
    // before it is rewritten in place.
    state.slice78 = state.slice29 | state.slice7;
    state.slice110 = state.slice45 & ~state.slice78;
    state.slice110 = state.slice101 ^ state.slice110;
    state.slice110 = state.slice53 & state.slice110;
    state.slice13 = state.slice45 & ~state.slice78;
    state.slice13 = state.slice137 ^ state.slice13;
    state.slice110 = state.slice13 ^ state.slice110;
    state.slice78 = state.slice45 & ~state.slice78;
    state.slice78 = state.slice37 ^ state.slice78;
    state.slice78 = state.slice53 & ~state.slice78;
    // slice68 still holds slice37 & ~slice7. ORed with slice29 and XORed with slice71, it updates
    // slice127, which here holds slice45 & ~(slice7 & ~slice37).
    state.slice68 = state.slice29 | state.slice68;
    state.slice68 = state.slice71 ^ state.slice68;
    state.slice127 = state.slice68 ^ state.slice127;
    state.slice78 = state.slice127 ^ state.slice78;
    // slice127 is reused for slice175 ^ slice29, where slice175 is slice7 ^ slice37.
    state.slice127 = state.slice175 ^ state.slice29;
    state.slice151 = state.slice127 ^ state.slice151;
    state.slice184 = state.slice184 & ~state.slice29;
    state.slice184 = state.slice98 ^ state.slice184;
    state.slice184 = state.slice37 & ~state.slice184;
    // slice94 is slice7 & slice37. slice98 becomes slice172 ^ (slice94 & ~slice29), and then
    // slice94 itself is narrowed twice and offset by slice127.
    state.slice98 = state.slice94 & ~state.slice29;
    state.slice98 = state.slice172 ^ state.slice98;
    state.slice102 = state.slice98 ^ state.slice102;
    state.slice102 = state.slice53 & state.slice102;
    state.slice73 = state.slice98 ^ state.slice73;
    state.slice94 = state.slice94 & ~state.slice29;
    state.slice94 = state.slice45 & ~state.slice94;
    state.slice94 = state.slice127 ^ state.slice94;
    // slice111 still holds slice21 ^ (slice5 & ~slice84) and slice69 holds slice5 ^ slice84.
    // slice69 is then reused for slice45 | slice29.
    state.slice111 = state.slice29 & state.slice111;
    state.slice111 = state.slice69 ^ state.slice111;
    state.slice69 = state.slice45 | state.slice29;
    state.slice102 = state.slice69 ^ state.slice102;
    state.slice57 = state.slice29 | state.slice57;
    state.slice57 = state.slice87 ^ state.slice57;
    state.slice57 = state.slice37 & state.slice57;
    state.slice57 = state.slice111 ^ state.slice57;
    state.slice87 = state.slice29 & state.slice87;
    state.slice87 = state.slice72 ^ state.slice87;
    state.slice87 = state.slice37 & ~state.slice87;
    state.slice87 = state.slice130 ^ state.slice87;
    state.slice130 = state.slice172 & ~state.slice29;
    state.slice130 = state.slice175 ^ state.slice130;
    state.slice130 = state.slice130 & ~state.slice45;
    state.slice130 = state.slice156 ^ state.slice130;
    state.slice130 = state.slice53 & ~state.slice130;
    state.slice147 = state.slice29 & state.slice147;
    state.slice147 = state.slice154 ^ state.slice147;
    state.slice184 = state.slice147 ^ state.slice184;
    state.slice104 = state.slice29 & ~state.slice104;
    state.slice104 = state.slice139 ^ state.slice104;
    state.slice182 = state.slice104 ^ state.slice182;
    state.slice104 = state.slice71 & ~state.slice29;
    state.slice104 = state.slice101 ^ state.slice104;
    state.slice104 = state.slice104 & ~state.slice45;
    state.slice104 = state.slice127 ^ state.slice104;
    state.slice130 = state.slice104 ^ state.slice130;
    // slice175 becomes slice71 ^ (slice29 | slice175) and feeds slice27, which slice53 gates as it
    // does the other terms.
    state.slice175 = state.slice29 | state.slice175;
    state.slice175 = state.slice71 ^ state.slice175;
    state.slice27 = state.slice175 ^ state.slice27;
    state.slice27 = state.slice53 & ~state.slice27;
    state.slice27 = state.slice151 ^ state.slice27;
    // slice7 ^ (slice7 & ~slice29) equals slice7 & slice29.
    state.slice151 = state.slice7 & ~state.slice29;
    state.slice151 = state.slice7 ^ state.slice151;
    state.slice151 = state.slice151 & ~state.slice45;
    state.slice151 = state.slice29 ^ state.slice151;
    state.slice151 = state.slice53 & state.slice151;
    state.slice151 = state.slice73 ^ state.slice151;
    // slice172 is narrowed in place, gated by slice45 and by ~slice53, and offset by slice94 as
    // the last term of this group.
    state.slice172 = state.slice172 & ~state.slice29;
    state.slice172 = state.slice172 & state.slice45;
    state.slice172 = state.slice53 & ~state.slice172;
    state.slice172 = state.slice94 ^ state.slice172;
    // slice94 is reused for slice108 & slice93 & ~slice132 and added to both slice185 (slice36 |
    // slice132, taken with slice36 at its entry value) and slice74. Both chains meet in slice185,
    // which updates slice23.
    state.slice94 = state.slice93 & ~state.slice132;
    state.slice94 = state.slice108 & state.slice94;
    state.slice185 = state.slice94 ^ state.slice185;
    state.slice185 = state.slice187 | state.slice185;
    state.slice185 = state.slice99 ^ state.slice185;
    state.slice185 = state.slice185 & ~state.slice140;
    state.slice74 = state.slice94 ^ state.slice74;
    state.slice74 = state.slice187 | state.slice74;
    state.slice74 = state.slice85 ^ state.slice74;
    state.slice185 = state.slice74 ^ state.slice185;
    state.slice23 = state.slice185 ^ state.slice23;
    // slice91 still holds slice154 ^ slice5 as those fields stood when it was computed. This last
    // step narrows slice33 by it, and the result stays in slice91 after transform returns.
    state.slice91 = state.slice33 & ~state.slice91;
  }
}
